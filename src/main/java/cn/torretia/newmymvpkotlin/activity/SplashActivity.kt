/*
 * Entry screen that first makes sure the user agreement is accepted. It then starts analytics,
 * warns on low storage and asks the presenter for advert configuration. getSuccessful caches the
 * adverts and picks the last one whose location is "open", unless the user status is "2". With no
 * pick, it continues at once through the reporter's presenter. Otherwise it asks the ad SDK for a
 * splash ad sized to the screen plus the status bar. An ad-permission request runs at most once
 * every two days, tracked by a timestamp in shared preferences. getMessage opens MainActivity,
 * shows the message and finishes.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.util.DisplayMetrics
import app.advert2.AdManagerProvider
import app.advert2.AdvertCache
import app.advert2.SplashAdLoader
import app.advert2.AdvertClickReporter
import app.callback.BooleanFunction1Wrapper
import app.base.BaseMVPActivity
import app.click.SplashToMainAction
import util.ToastUtil
import listener.NumberListener
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.databinding.ActivitySplashBinding
import cn.torretia.newmymvpkotlin.dialog.AgreementDialog
import cn.torretia.newmymvpkotlin.presenter.SplashPresenter
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class SplashActivity :
    BaseMVPActivity<ActivitySplashBinding, List<AdvertData>, SplashPresenter>() {

    companion object {
        const val defaultCode = 0
    }

    override fun initData() {
        // Users who already agreed skip the dialog.
        if (AppClient.getUserData().isAgreement) {
            initSdkAndCheckStorage()
        } else {
            AgreementDialog(activity!!)
                .setMyCall(NumberListener {
                    // −1 closes this screen, 0 and unmatched codes open AgreementActivity with 1
                    // or 2, and 2 continues startup.
                    when(it){
                        -1->{
                            finish()
                        }
                        0 -> {
                            openActivityWithData(AgreementActivity::class.java, 1)
                        }
                        2 -> {
                            initSdkAndCheckStorage()
                        }
                        else -> {
                            openActivityWithData(AgreementActivity::class.java, 2)
                        }
                    }
                })
                .show()
        }
    }

    override fun getSuccessful(data: List<AdvertData>) {
        val result = data as List<AdvertData>?
        if (!isFinish()) {
        // Skipped entirely once the activity is finishing.
        val it = result!!
        AdvertCache.adverts = it
        val splashToMainAction = SplashToMainAction(this@SplashActivity)
        val attachView = AdvertClickReporter(
            BooleanFunction1Wrapper(splashToMainAction),
            this@SplashActivity,
            (binding as ActivitySplashBinding).root
        )
        var advData: AdvertData? = null
        // The loop keeps the last match: for [open A, banner, open B], advData becomes B.
        if (AdvertCache.adverts.isNullOrEmpty()) {
            advData = null
        } else if (AppClient.getUserData().status !="2") {
            for (item in AdvertCache.adverts ?: emptyList<AdvertData>()) {
                if (item.advert_location == "open") advData = item
            }
        }
        if (advData == null) {
            // No splash ad is shown, so onResult(true) moves straight on.
            attachView.presenter.onResult(true)
            return
        }

        val screenWidth: Int
        val screenHeight: Int
        // The image size is the display size, with the status bar height added to the height
        // below.
        val dm = DisplayMetrics()
        val defaultDisplay = attachView.activity.windowManager.defaultDisplay
        defaultDisplay.getMetrics(dm)
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
        val mSharedPreferences = AppClient.getAppContext().getSharedPreferences(
            "permission",
            Context.MODE_PRIVATE
        )
        val lastTime = mSharedPreferences.getLong(
            "last_adv_permission_time",
            0
        )
        val currentTime = System.currentTimeMillis()
        // 2·24·60·60·1000 = 172,800,000 ms. lastTime defaults to 0, so the first launch always
        // passes, and the timestamp is stored before the request.
        if (currentTime - lastTime >= 2 * 24 * 60 * 60 * 1000L) {
            mSharedPreferences.edit().putLong(
                "last_adv_permission_time",
                System.currentTimeMillis()
            ).apply()
            val ttAdManager1: TTAdManager? =
                AdManagerProvider.obtainAdManager(AppClient.getAppContext(), advData.advert_param_0)
            ttAdManager1?.requestPermissionIfNecessary(AppClient.getAppContext())
        }
        // A null manager leaves mTTAdNative null, and then the load call below is skipped.
        val ttAdManager: TTAdManager? =
            AdManagerProvider.obtainAdManager(AppClient.getAppContext(), advData.advert_param_0)
        var mTTAdNative: TTAdNative? = null
        if (ttAdManager != null) {
            mTTAdNative = ttAdManager.createAdNative(attachView.activity)
        }
        var mStatusBarHeight = 0
        try {
            // Reads the internal status bar dimen by reflection; on any exception the height stays
            // 0.
            val clazz = Class.forName("com.android.internal.R\$dimen")
            val `object` = clazz.newInstance()
            val height = clazz.getField("status_bar_height")[`object`] as Int
            mStatusBarHeight = attachView.activity.resources.getDimensionPixelSize(height)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(advData.advert_param_1) //广告位id
            .setSupportDeepLink(true)
            .setImageAcceptedSize(screenWidth, screenHeight + mStatusBarHeight)
            .build()
        // The SDK gets a 3500 ms timeout; SplashAdLoader receives the reporter and the chosen
        // advert.
        mTTAdNative?.loadSplashAd(adSlot, SplashAdLoader(attachView,advData), 3500)
        }
    }

    /**
     * 初始化SDK，并判断剩余空间是否充足
     */
    fun initSdkAndCheckStorage() {
        // Analytics starts only once the agreement flag is set; requestData runs either way.
        if (AppClient.getUserData().isAgreement) {
            UMConfigure.preInit(AppClient.getAppContext(), null, null)
            UMConfigure.setLogEnabled(false)
            MobclickAgent.setSessionContinueMillis(40000)
            MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL)
            MobclickAgent.setCatchUncaughtExceptions(true)
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null)
        }
        (presenter as SplashPresenter).requestData(1)
        //剩余空间是否充足
        val sf = StatFs(Environment.getExternalStorageDirectory().absolutePath)
        // Available bytes are free blocks times block size; with 4096-byte blocks, 76,800 blocks
        // is exactly 300 MiB.
        val blockSize = sf.blockSizeLong
        val blockCount = sf.availableBlocksLong
        val availCount = blockCount * blockSize
        // Below 300 MiB, a toast warns the user, but startup still goes on.
        if (availCount / (1024 * 1024) < 300) {
            ToastUtil.show("您的存储空间不足，请清理磁盘哦！")
        }
    }
    override fun initOnclick() {
    }

    /**
     * Any presenter message ends the splash screen and goes to MainActivity.
     */
    override fun getMessage(message: String) {
        openActivity(MainActivity::class.java)
        ToastUtil.showMessage(message,null,1)
        finish()
    }

}
