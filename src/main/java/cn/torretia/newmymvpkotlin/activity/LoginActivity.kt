package cn.torretia.newmymvpkotlin.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import app.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityLoginNewBinding
import cn.torretia.newmymvpkotlin.fragment.MyFragment
import cn.torretia.newmymvpkotlin.presenter.LoginPresenter
import app.download.LoadingDialogHolder
import event.EventTracker
import json.JsonUtils
import listener.ListenerReporter
import listener.UiListener
import log.SdkLog
import manager.UiListenerManager
import model.LoginModel
import org.json.JSONException
import org.json.JSONObject
import spin.ListenerError
import text.SdkUtils
import toast.ToastUtil

/**
 * Login screen. No login starts until the agreement toggle is selected.
 */
class LoginActivity : BaseMVPActivity<ActivityLoginNewBinding, LoginPresenter>() {
    @SuppressLint("NonConstantResourceId")
    override fun onMyClick(v: View) {
        super.onMyClick(v)
        // Each branch matches a registered view id. Only tvWxLogin reaches the else branch, which
        // starts the login.
        when (v.id) {
            binding.tvLoginUser.id -> {
                openActivityWithData(AgreementActivity::class.java, 1)
            }
            binding.tvLoginPrivate.id -> {
                openActivityWithData(AgreementActivity::class.java, 2)
            }
            binding.isAgreement.id -> {
                binding.isAgreement.isSelected = !binding.isAgreement.isSelected
            }
            binding.ivBack.id -> {
                finish()
            }
            else -> {
                // The agreement toggle's selected state acts as consent, and it blocks every login
                // path.
                if (!binding.isAgreement.isSelected) {
                    ToastUtil.show("请同意用户协议和隐私协议哦")
                    return
                }
                val message = "正在为您登录中，请稍后。"
                // The holder keeps one shared dialog. The old one is dismissed before it is
                // replaced, or it could never be dismissed later.
                LoadingDialogHolder.dialog?.dismiss()
                val dialog = ProgressDialog(this@LoginActivity)
                LoadingDialogHolder.dialog = dialog
                dialog.apply {
                    // The dialog can't be dismissed by the user. Only getMessage or getSuccessful
                    // close it.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    setMessage(if (message.isEmpty()) "正在处理中，请稍后。。。" else message)
                    show()
                }
                presenter.login(v.id == binding.tvWxLogin.id)
            }
        }
    }

    override fun initData() {
        val array = arrayOf<View>(
            binding.tvWxLogin,
            binding.tvLoginUser,
            binding.tvLoginPrivate,
            binding.isAgreement,
            binding.ivBack
        )
        setOnClickListener(*array)
    }


    /**
     * Failure path from the presenter: the loading dialog is closed and the message is shown.
     */
    override fun getMessage(message: String) {
        LoadingDialogHolder.dialog?.dismiss()
        ToastUtil.show(message)
    }

    /**
     * On success, MyFragment and VipActivity are notified with code 0 before the screen closes.
     */
    override fun getSuccessful(data: String) {
        LoadingDialogHolder.dialog?.dismiss()
        //登录成功
        val eventTracker = EventTracker.instance
        eventTracker.sendEvent(
            0, MyFragment::class.java.name, "", 0, false
        )
        eventTracker.sendEvent(
            0, VipActivity::class.java.name, "", 0, false
        )
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request codes 10102 and 11101 are routed to a listener. All other codes go straight
        // to super.
        if (requestCode == 10102 || requestCode == 11101) {
            //把授权页返回的结果分发给对应的监听
            val loginHelper = (presenter.model as LoginModel).loginHelper
            SdkLog.info(
                "openSDK_LOG.Tencent",
                "onActivityResultData() reqcode = $requestCode, resultcode = $resultCode, data = null ? ${data == null}, listener = null ? false"
            )
            ListenerReporter.report("onActivityResultData", "requestCode", requestCode, "resultCode", resultCode)
            val listenerManager = UiListenerManager.getInstance()
            SdkLog.info("openSDK_LOG.UIListenerManager", "onActivityResult req=$requestCode res=$resultCode")
            // A listener registered for this request code takes priority. Without one, loginHelper
            // is used, so listener is never null below.
            var listener: UiListener? = listenerManager.getListener(requestCode)
            if (listener == null) {
                if (requestCode == 11101) {
                    SdkLog.warn(
                        "openSDK_LOG.UIListenerManager",
                        "\u767b\u5f55\u7684\u63a5\u53e3\u56de\u8c03\u4e0d\u80fd\u91cd\u65b0\u6784\u5efa\uff0c\u6682\u65f6\u65e0\u6cd5\u63d0\u4f9b\uff0c\u5148\u8bb0\u5f55\u4e0b\u6765\u8fd9\u79cd\u60c5\u51b5\u662f\u5426\u5b58\u5728"
                    )
                } else if (requestCode == 11105) {
                    SdkLog.warn(
                        "openSDK_LOG.UIListenerManager",
                        "Social Api \u7684\u63a5\u53e3\u56de\u8c03\u9700\u8981\u4f7f\u7528param\u6765\u91cd\u65b0\u6784\u5efa\uff0c\u6682\u65f6\u65e0\u6cd5\u63d0\u4f9b\uff0c\u5148\u8bb0\u5f55\u4e0b\u6765\u8fd9\u79cd\u60c5\u51b5\u662f\u5426\u5b58\u5728"
                    )
                } else if (requestCode == 11106) {
                    SdkLog.warn(
                        "openSDK_LOG.UIListenerManager",
                        "Social Api \u7684H5\u63a5\u53e3\u56de\u8c03\u9700\u8981\u4f7f\u7528param\u6765\u91cd\u65b0\u6784\u5efa\uff0c\u6682\u65f6\u65e0\u6cd5\u63d0\u4f9b\uff0c\u5148\u8bb0\u5f55\u4e0b\u6765\u8fd9\u79cd\u60c5\u51b5\u662f\u5426\u5b58\u5728"
                    )
                }
                listener = loginHelper
            }
            // -1 is Activity.RESULT_OK. Any other result code, cancel included, is reported as
            // onCancel.
            if (resultCode == -1) {
                if (data != null) {
                    // key_action decides which extras are read. Login and unknown actions use
                    // key_error_code and key_response. Share-like actions use the result and
                    // response strings. The common channel also reads message.
                    val action = data.getStringExtra("key_action")
                    if ("action_login" == action) {
                        // A missing error code defaults to 0 and is treated as success.
                        val errorCode = data.getIntExtra("key_error_code", 0)
                        if (errorCode != 0) {
                            SdkLog.warn(
                                "openSDK_LOG.UIListenerManager",
                                "OpenUi, onActivityResult, onError = $errorCode"
                            )
                            val errorMsg = data.getStringExtra("key_error_msg")
                            val errorDetail = data.getStringExtra("key_error_detail")
                            listener.onError(ListenerError(errorCode, errorMsg, errorDetail))
                        } else {
                            val response = data.getStringExtra("key_response")
                            // A missing response still completes, with an empty JSON object.
                            if (response != null) {
                                try {
                                    listener.onComplete(JsonUtils.parseJson(response))
                                } catch (e: JSONException) {
                                    // Unparseable JSON is reported as error -4, with the raw
                                    // response as the detail.
                                    listener.onError(
                                        ListenerError(
                                            -4,
                                            "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u683c\u5f0f\u6709\u8bef!",
                                            response
                                        )
                                    )
                                    SdkLog.error(
                                        "openSDK_LOG.UIListenerManager",
                                        "OpenUi, onActivityResult, json error",
                                        e
                                    )
                                }
                            } else {
                                SdkLog.debug("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onComplete")
                                listener.onComplete(JSONObject())
                            }
                        }
                    } else if ("action_share" == action || "action_request_avatar" == action
                        || "action_request_dynamic_avatar" == action
                        || "action_request_set_emotion" == action || "guildOpen" == action
                    ) {
                        val result = data.getStringExtra("result")
                        val response = data.getStringExtra("response")
                        // A result other than cancel, error or complete triggers no callback at
                        // all.
                        if ("cancel" == result) {
                            listener.onCancel()
                        } else if ("error" == result) {
                            listener.onError(ListenerError(-6, "unknown error", SdkUtils.concat(response, "")))
                        } else if ("complete" == result) {
                            try {
                                // A missing response on complete is replaced by {"ret": 0}.
                                listener.onComplete(JSONObject(response ?: "{\"ret\": 0}"))
                            } catch (e: JSONException) {
                                SdkLog.error("openSDK_LOG.UIListenerManager", "JSONException", e)
                                listener.onError(ListenerError(-4, "json error", SdkUtils.concat(response, "")))
                            }
                        }
                    } else if ("action_common_channel" == action) {
                        val errorCode = data.getIntExtra("key_error_code", 0)
                        if (errorCode != 0) {
                            val errorMsg = data.getStringExtra("key_error_msg")
                            val errorDetail = data.getStringExtra("key_error_detail")
                            listener.onError(ListenerError(errorCode, errorMsg, errorDetail))
                        } else {
                            val response = data.getStringExtra("response")
                            if (response != null) {
                                try {
                                    val responseMessage = data.getStringExtra("message")
                                    val json = JsonUtils.parseJson(response)
                                    // The message extra is merged into the parsed JSON. A null
                                    // message leaves no message key, because org.json's put with
                                    // null removes the mapping.
                                    json.put("message", responseMessage)
                                    listener.onComplete(json)
                                } catch (e: JSONException) {
                                    listener.onError(
                                        ListenerError(
                                            -4,
                                            "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u683c\u5f0f\u6709\u8bef!",
                                            response
                                        )
                                    )
                                }
                            } else {
                                listener.onComplete(JSONObject())
                            }
                        }
                    } else {
                        // Any other action is handled the same way as action_login.
                        val errorCode = data.getIntExtra("key_error_code", 0)
                        if (errorCode != 0) {
                            val errorMsg = data.getStringExtra("key_error_msg")
                            val errorDetail = data.getStringExtra("key_error_detail")
                            listener.onError(ListenerError(errorCode, errorMsg, errorDetail))
                        } else {
                            val response = data.getStringExtra("key_response")
                            if (response != null) {
                                try {
                                    listener.onComplete(JsonUtils.parseJson(response))
                                } catch (e: JSONException) {
                                    listener.onError(
                                        ListenerError(
                                            -4,
                                            "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u683c\u5f0f\u6709\u8bef!",
                                            response
                                        )
                                    )
                                }
                            } else {
                                listener.onComplete(JSONObject())
                            }
                        }
                    }
                } else {
                    // RESULT_OK without an intent is reported as error -6.
                    listener.onError(
                        ListenerError(
                            -6, "onActivityResult intent data is null.",
                            "onActivityResult intent data is null."
                        )
                    )
                }
            } else {
                listener.onCancel()
            }
        }
        // super runs for every request code, including after the dispatch above.
        super.onActivityResult(requestCode, resultCode, data)
    }


}
