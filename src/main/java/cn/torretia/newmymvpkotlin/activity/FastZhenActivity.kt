/*
 * Runs a truth-or-dare screen. Bundle value 0 picks mode 0, which shows the truth title and
 * background, while any other value shows the dare title and another background and title colour.
 * The same mode goes out as "type" in a request for 100 questions. FastZhenDataHandler handles the
 * reply and RequestErrorHandler.INSTANCE handles failures; both receive control through
 * ResponseCallback. checkVipAccess gates further play on user status "2"; for other users it shows
 * the VIP dialog and saves a flag for the current mode.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Context
import android.graphics.Color
import api.PublicApiRequest as PublicApi
import app.login.RequestBuilder
import app.base.BaseActivity
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.click.FastZhenDataHandler
import app.click.ListRegistrar
import app.click.RequestErrorHandler
import app.click.ServiceResolver
import app.click.ViewClickListener
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.GameData
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean
import cn.torretia.newmymvpkotlin.databinding.ActivityFastZhenBinding
import cn.torretia.newmymvpkotlin.dialog.VipNewDialog
import com.jiujiangym.turewords.R
import retrofit2.converter.scalars.ScalarsConverterFactory
import app.ui.spin.DataHelperKt
import image.displayMipmap
import java.util.Timer
import retrofit2.Call
import retrofit2.Retrofit
import response.ResponseCallback

class FastZhenActivity : BaseActivity<ActivityFastZhenBinding>() {

    override fun onDestroy() {
        super.onDestroy()
        // The pending load and a still cycling picker end with the screen.
        request?.cancel()
        request = null
        timer?.cancel()
    }


    override fun initData() {

        // This must be set before the request is built, since the body reads this.mode for "type";
        // the cast throws if bundle value 0 is missing or not an Int.
        mode  = getBundleData(0) as Int

        binding.tvGameContent.setTypeface(DataHelperKt.getContentTypeface())


        // This local shares its name with the field. The builder's lists go to ListRegistrar and
        // ServiceResolver, and the resolved service, cast to PublicApi, creates the call.
        val request = Retrofit.Builder()
            .baseUrl(RequestBuilder.baseUrl("http://api.example/"))
            .let {
                val converterFactory = ScalarsConverterFactory.create()
                it.converterFactories().add(ListRegistrar.register(it.converterFactories(), converterFactory, true))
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
                    Pair("type" , this@FastZhenActivity.mode),
                    Pair("num" ,  100),
                    Pair("token" ,  "1"),
                    Pair("withoutToken" ,  "1")

                )
            ))


        // Kept in the field so that onDestroy can cancel the pending load.
        this.request = request
        // The success handler is built with this activity, and the error side uses a shared
        // instance.
        request?.enqueue(ResponseCallback(FastZhenDataHandler(this), RequestErrorHandler.INSTANCE))

        val title  : String


        if(mode==0){
            displayMipmap(binding.ivBg, R.mipmap.zxh_img_bg)
            binding.tvGameTitle.setTextColor(Color.parseColor("#ffff8730"))
            title = "真心话"
        } else {

            displayMipmap(binding.ivBg, R.mipmap.jieguo_img_bg)
            binding.tvGameTitle.setTextColor(Color.parseColor("#D7536F"))
            title = "大冒险"

        }

        binding.tvTitle.titleView.text  = title
        binding.tvGameTitle.text = title

        // The confirm control starts unselected, and its clicks go to a ViewClickListener built
        // with this activity.
        binding.ivGameOk.isSelected = false

        binding.ivGameOk.setOnClickListener(ViewClickListener(this))


    }


    var request : Call<NewBaseBean<MutableList<GameData>>>?= null

    var index : Int = 0

    var timer: Timer? = null
    @JvmField var questions : MutableList<GameData> = mutableListOf()

    var mode : Int= 0


    @JvmField var count : Int = 0


    @JvmField var pendingIndex : Int = 0

    /**
     * 判断是否可以播放
     */
    fun checkVipAccess(context : Context): Boolean {
        // Returns true only for status "2". Any other user gets VipNewDialog on the given context,
        // and the code stores true under "isZhenTwoMore" in mode 0 or "isMaoTwoMore" otherwise
        // before returning false. Example: a status "1" user in mode 1 sees the dialog and gets
        // isMaoTwoMore set.
        val isVip = AppClient.getUserData().status== "2"
        if (!isVip) {
            VipNewDialog(context).show()
            if(mode==0){
                AppClient.getSharedPf().put("isZhenTwoMore",true)
            }else{
                AppClient.getSharedPf().put("isMaoTwoMore",true)
            }
        }
        return isVip
    }

    companion object{
        const val DEFAULT_TYPE : Int = 0
    }

}
