/*
 * Starts a WeChat or QQ third-party login, then sends the returned profile to the server's login
 * endpoint. request reads the platform flag, registers a result callback on QqLoginManager, then
 * creates the helper and starts the login. LoginDataHandler receives the resulting BinderUserData,
 * copies the nickname and avatar into the AppClient user data, and posts the built parameters. The
 * server result goes to success and error handlers that share one LoginResultHandler.
 */
package app.advert

import app.auth.QqLoginManager
import app.callback.PresenterCallbacks
import app.callback.BooleanFunction1Wrapper
import app.converter.PublicMGsonConverterFactory
import app.login.LoginErrorHandler
import app.login.LoginSuccessHandler
import api.PublicApiRequest
import app.login.RequestBuilder
import response.ResponseCallback
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * 微信QQ登录
 */
class LoginTask : BaseLoginTask<String?>() {
    override fun request(params: HashMap<String, Any>) {
        // A missing key or a non-Boolean value under "0" makes this cast throw.
        val isWeChat = params["0"] as Boolean
        val handler = LoginDataHandler(isWeChat, this)
        // The callback is registered before the helper is created and login starts, so the
        // platform result has a receiver; messages reach the presenter only when it is non-null.
        QqLoginManager.setLoginCallback(PresenterCallbacks(handler) { msg: String ->
            this.presenter?.getMessage(msg)
        })
        // Throws if no activity is attached; a new helper replaces the previous one on each call.
        authHelper = QqLoginManager(
            activity!!
        )
        if (isWeChat) {
            authHelper?.loginWithWeChat()
        } else {
            authHelper?.login()
        }
    }
    
    private class LoginDataHandler(
        private val isWeChat: Boolean,
        private val task: LoginTask
    ) : (BinderUserData) -> Unit {
        /**
         * For example, a WeChat result sends userType 2 with openid set to data.account, while a
         * QQ result sends userType 3.
         */
        override fun invoke(data: BinderUserData) {
            val wechat = isWeChat
            val tfInterface = BooleanFunction1Wrapper(LoginResultHandler(task))
            AppClient.getUserData().userName = data.nickname
            AppClient.getUserData().avatar = data.avatar
            val loginParams = RequestBuilder.buildBaseParams()
            loginParams["userId"] = 0
            // 2：微信，3：QQ
            loginParams["userType"] = if (wechat) 2 else 3
            loginParams["openid"] = data.account
            loginParams["mobile"] = ""
            loginParams["avatar"] = data.avatar
            loginParams["nickname"] = data.nickname
            // A Retrofit instance is built per login; the success and error handlers wrap the same
            // tfInterface.
            Retrofit.Builder()
                .baseUrl(RequestBuilder.baseUrl("https://tool.example/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(PublicMGsonConverterFactory.create(true))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(PublicApiRequest::class.java)
                .login(RequestBuilder.buildEncryptedBody(loginParams))
                .enqueue(ResponseCallback(LoginSuccessHandler(tfInterface), LoginErrorHandler(tfInterface), 2))
        }
    }

    var authHelper: QqLoginManager? = null
}
