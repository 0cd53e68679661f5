/*
 * Plays one track whose URL and name come from the bundle. The three controls share a
 * MusicControlListener, which tells them apart by index. checkPlayPermission uses a counter in
 * shared preferences so that only two plays are free. startPlaying can schedule a MusicTickTask
 * that stops the track after timeMinutes minutes, and the player callback code -3 also stops it.
 */
package cn.torretia.newmymvpkotlin.activity

import android.view.View
import app.base.BaseActivity
import app.click.MusicControlListener
import app.click.MusicTickTask
import app.download.MusicPlayer
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.ActivityMusicBinding
import cn.torretia.newmymvpkotlin.dialog.VipNewDialog
import java.util.Timer
import java.util.TimerTask

class MusicActivity : BaseActivity<ActivityMusicBinding>() {
    companion object {
        private val DEFAULT_CODE = 0
    }

    var player: MusicPlayer? = null
    @JvmField var playing: Boolean = false //播放状态
    var timer: Timer? = null //计时器
    var timerTask: TimerTask? = null

    var musicUrl: String = ""
    var musicName: String = ""

    //几分钟后自动停止
    @JvmField var timeMinutes: Long = 10


    /**
     * 检查播放权限
     * @return 是否有权限播放
     */
    fun checkPlayPermission(): Boolean {
        //前两次可直接播放，之后需要会员
        val musicName1 = AppClient.getSharedPf().getInt("musicName1")
        // Stored 0 becomes 1 and 1 becomes 2, and both are allowed. From then on the counter stays
        // where it is, and play needs user status "2", otherwise the VIP dialog opens and the
        // method returns false.
        when (musicName1) {
            0 -> {
                AppClient.getSharedPf().putInt("musicName1", 1)
            }

            1 -> {
                AppClient.getSharedPf().putInt("musicName1", 2)
            }

            else -> if (AppClient.getUserData().status != "2") {
                VipNewDialog(this).show()
                return false
            }
        }
        return true
    }

    /**
     * 开始播放
     */
    fun startPlaying() {
        // A value of 0 means no auto-stop. For 10 minutes the delay is 10 * 1000 * 60 = 600000 ms,
        // and any earlier timer is cancelled first.
        if (timeMinutes != 0L) {
            cancelTimer()
            //创建一个计数器
            timer = Timer()
            timerTask = MusicTickTask(this)
            timer!!.schedule(timerTask as MusicTickTask, timeMinutes * 1000 * 60)
        }
        playing = true
        // A new player is made on each start, and its callback can end playback by itself.
        player = MusicPlayer(
            { code: Any ->
                if ((code as Int) == -3) { //音乐播放结束
                    stopPlaying()
                }
                }
        )
        player!!.play(musicUrl,  this,false)
    }


    override fun initData() {
        musicUrl = getBundleData(0) as String
        musicName = getBundleData(1) as String
        val time = AppClient.getSharedPf().getLong("musicTime")
        // A stored 0 is taken to mean no choice has been saved.
        timeMinutes = if (time == 0L) 10 // 默认10分钟
        else time
        binding.tvMusicName.text = musicName
        val array = arrayOf<View>(binding.tvStart, binding.ivTime, binding.ivPlay)
        for ((index,view) in array.withIndex()) {
            // The index gives each view its role: 0 for tvStart, 1 for ivTime and 2 for ivPlay.
            view.setOnClickListener(MusicControlListener(this, index));
        }
    }


    /**
     * 关闭计数器
     */
    fun cancelTimer() {
        // Clearing both fields afterwards lets this be called again at any time.
        timer?.cancel()
        timerTask?.cancel()
        timer = null
        timerTask = null
    }

    /**
     * 停止播放
     */
    fun stopPlaying() {
        // This clears the play button state so the UI matches when playback ends on its own.
        binding.ivPlay.isSelected = false
        playing = false
        player?.release()
    }


    /**
     * The timer is cancelled as well, so the tick task cannot fire after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        playing = false
        player?.release()
        cancelTimer()
    }
}
