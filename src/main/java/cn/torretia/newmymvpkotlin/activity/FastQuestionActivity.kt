/*
 * Runs a timed question game whose length and start control depend on bundle value 0. Mode 0 means
 * 20 questions that change every two seconds; any other mode means 5 tasks, moved on by a continue
 * control. loadQuestions fetches the questions and replaces the questions list. It then either
 * starts a Timer running FastQuestionTimerTask or posts UiTaskRunnable to the UI thread. The
 * timer, its task and the pending call are kept in fields so that cancelTimer and onDestroy can
 * stop them. Helper classes each receive this activity, and questions, questionCount and
 * pendingIndex are exposed as plain fields through @JvmField.
 */
package cn.torretia.newmymvpkotlin.activity

import android.view.View
import api.PublicApiRequest as PublicApi
import app.login.RequestBuilder
import app.base.BaseActivity
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.click.FastQuestionContinueListener
import app.click.FastQuestionTimerTask
import app.click.ListRegistrar
import app.click.ServiceResolver
import app.click.UiTaskRunnable
import app.click.ViewClickListener
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.GameData
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean
import cn.torretia.newmymvpkotlin.databinding.ActivityFastQueestionBinding
import retrofit2.converter.scalars.ScalarsConverterFactory
import app.ui.spin.DataHelperKt
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call
import retrofit2.Retrofit
import response.ResponseCallback
import util.ToastUtil

class FastQuestionActivity : BaseActivity<ActivityFastQueestionBinding>() {
    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending load and the question timer when the screen goes away. Clearing the
        // field means a stale call is never cancelled again.
        request?.cancel()
        request = null
        cancelTimer()
    }

    @JvmField var mode : Int = 0

    override fun initData() {

        // This is read before anything else, since the texts, questionCount and the visible start
        // control below all depend on it; the cast throws if bundle value 0 is missing or not an
        // Int.
        this.mode  = getBundleData(0) as Int

        binding.tvGameContent.setTypeface(DataHelperKt.getContentTypeface())


        if(mode == 0){
            binding.tvTitle.titleView.text = "快速问答"
            binding.tvContent.text  = "每两秒自动换一问答题，共20道"


            // questionCount matches the request's num: 20 for mode 0 and 5 otherwise, and exactly
            // one of the two start controls stays visible.
            questionCount = 20
            binding.ivGameStart.visibility = View.VISIBLE
            binding.tvGameStart.visibility  = View.GONE
        } else {
            binding.tvTitle.titleView.text = "挑战5件事"
            binding.tvContent.text  = "完成后继续"

            questionCount = 5
            binding.ivGameStart.visibility = View.GONE
            binding.tvGameStart.visibility  = View.VISIBLE
        }

        binding.ivGameStart.setOnClickListener(ViewClickListener(this))

        binding.tvGameStart.setOnClickListener( FastQuestionContinueListener(binding,this))


    }

    var timer: Timer? = null
    var timerTask: TimerTask? = null

    /**
     * The mode parameter shadows the field, so the request body and the callback below use
     * whatever value the caller passes.
     */
    fun loadQuestions(mode : Int){


        // Stored in the field so that onDestroy can cancel it. The body always sends "mode" 1, while
        // the screen's mode goes as "type", and "num" follows the same 20-or-5 split as
        // questionCount.
        request = Retrofit.Builder()
            .baseUrl(RequestBuilder.baseUrl("http://api.example/"))
            .let {
                // The builder's converter and call-adapter lists are handed to ListRegistrar and
                // ServiceResolver; the result of resolve is cast to PublicApi, whose getFastMode
                // builds the call from the encrypted body.
                val converterFactory = ScalarsConverterFactory.create()
                it.converterFactories().add(ListRegistrar.register(it.converterFactories(), converterFactory, true && true))
                ServiceResolver.resolve(it.callAdapterFactories(), RxJava2CallAdapterFactory.create(), it, PublicApi::class.java,
                    "Builder()\n            .baseUrl(if (BuildConfig.DEBUG) PublicApiConst.apiBaseUrlTest else PublicApiConst.apiBaseUrl)\n            .addConverterFactory(ScalarsConverterFactory.create())\n            .addConverterFactory(PublicMGsonConverterFactory.create(isAes))// \u52a0\u5165\u521a\u521a\u81ea\u5b9a\u4e49\u7684\u8f6c\u6362\u5668MGsonConverterFactory\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//  \u6dfb\u52a0rxjava\u8f6c\u6362\u5668\n            .build().create(PublicApiRequest::class.java)") as PublicApi
            }
            .getFastMode(RequestBuilder.buildEncryptedBody(
                hashMapOf<String,Any>(
                    Pair("deviceType" , 2),
                    Pair("deviceId" , AppClient.getUserData().deviceId),
                    Pair("version" , "V3.2.9"),
                    Pair("channel" , "vivo"),
                    Pair("packageName" , "com.example.app"),
                    Pair("mode" , 1),
                    Pair("type" , mode),
                    Pair("num" ,  if(mode==0) 20 else 5),
                    Pair("token" ,  "1"),
                    Pair("withoutToken" ,  "1")

                )
            ))
        request?.enqueue(ResponseCallback({ gameData: List<GameData> ->
                "获取数据:" + gameData.size
                // An empty reply leaves the previous questions and any running timer as they were.
                if(gameData.isNotEmpty()){
                    questions.clear()
                    questions.addAll(gameData)


                    if(mode == 0){

                        // Any earlier timer is stopped first, so at most one Timer from this
                        // screen runs. The delay of 0 with a 2000 ms period gives a first run at
                        // once, then one every two seconds.
                        cancelTimer()
                        timerTask = FastQuestionTimerTask(this)
                        val timer = Timer()
                        timer.schedule(timerTask!!, 0, (1000*2).toLong())
                        this.timer = timer

                    } else {
                        // Task mode uses no timer; one UiTaskRunnable with argument 1 runs on the
                        // UI thread.
                        runOnUiThread(UiTaskRunnable(this, 1))
                    }
                }
            },LoadErrorHandler))
    }

    /**
     * This single shared object is the failure callback; it ignores the error text it receives and
     * shows a fixed network-failure toast.
     */
    object LoadErrorHandler : (String) -> Unit {
        override fun invoke(p1: String) {
            ToastUtil.show("请求数据失败了呢，请检查网络")
        }
    }

    /**
     * This works even when nothing is scheduled, as both fields may be null. Nulling them makes
     * the next load create a new Timer, since a cancelled java.util.Timer cannot take new tasks.
     */
    fun cancelTimer(){
        timerTask?.cancel()
        timer?.cancel()

        timerTask = null
        timer = null

    }

    /**
     * Holds the latest call until onDestroy cancels and clears it.
     */
    var request : Call<NewBaseBean<MutableList<GameData>>>?= null

    @JvmField var questions : MutableList<GameData> = mutableListOf()

    /**
     * Defaults to 20, the mode 0 count, until initData sets it.
     */
    @JvmField var questionCount : Int = 20


    @JvmField var pendingIndex : Int = 0

    companion object {
        const val DEFAULT_TYPE : Int = 0
    }
}
