/*
 * Runs the login screen, where every tap goes through onMyClick. The agreement toggle must be
 * selected before a login starts. A login shows a progress dialog that cannot be cancelled, keeps
 * it in LoadingDialogHolder and asks LoginPresenter to log in. The presenter answers through
 * getMessage or getSuccessful, and both close that dialog. Results from the QQ authorization
 * screen come back through onActivityResult and are handed to the Tencent SDK.
 */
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
import app.advert.LoginTask
import com.tencent.tauth.Tencent
import org.json.JSONException
import org.json.JSONObject
import util.ToastUtil

class LoginActivity : BaseMVPActivity<ActivityLoginNewBinding, String, LoginPresenter>() {
    @SuppressLint("NonConstantResourceId")
    override fun onMyClick(v: View) {
        super.onMyClick(v)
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
                // Any login attempt stops here until the agreement toggle is selected.
                if (!binding.isAgreement.isSelected) {
                    ToastUtil.show("请同意用户协议和隐私协议哦")
                    return
                }
                val message = "正在为您登录中，请稍后。"
                // Any dialog still held is dismissed first, so the holder only ever refers to one
                // dialog.
                LoadingDialogHolder.dialog?.dismiss()
                val dialog = ProgressDialog(this@LoginActivity)
                LoadingDialogHolder.dialog = dialog
                dialog.apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    setMessage(if (message.isEmpty()) "正在处理中，请稍后。。。" else message)
                    show()
                }
                // The flag is true only when the WeChat button was tapped.
                presenter.requestData(v.id == binding.tvWxLogin.id)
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
        // Each of these views gets the shared click handler. Any of them not matched by an earlier
        // branch of onMyClick falls into the login branch.
        setOnClickListener(*array)
    }


    override fun getMessage(message: String) {
        LoadingDialogHolder.dialog?.dismiss()
        ToastUtil.show(message)
    }

    override fun getSuccessful(data: String) {
        LoadingDialogHolder.dialog?.dismiss()
        //登录成功
        val eventTracker = EventTracker.instance
        // Both receivers get event code 0 before the screen closes.
        eventTracker.sendEvent(
            0, MyFragment::class.java.name, "", 0, false
        )
        eventTracker.sendEvent(
            0, VipActivity::class.java.name, "", 0, false
        )
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only these two request codes go to the SDK, together with the auth helper from the
        // model. The cast assumes the presenter's model is a LoginTask.
        if (requestCode == 10102 || requestCode == 11101) {
            //把授权页返回的结果分发给对应的监听
            Tencent.onActivityResultData(requestCode, resultCode, data, (presenter.model as LoginTask).authHelper)
        }
        // The base class still receives every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }


}
