/*
 * Shows one of three agreement pages in a WebView, and bundle value 0 picks both the title and the
 * URL: 1 gives the user agreement, 2 the privacy agreement, and any other value the membership
 * service page. JavaScript is on only between onResume and onStop, and Back first walks the
 * WebView's history before leaving.
 */
package cn.torretia.newmymvpkotlin.activity

import android.annotation.SuppressLint
import app.base.BaseActivity
import app.click.ViewClickListener
import cn.torretia.newmymvpkotlin.databinding.ActivityAgreementBinding
import app.download.AppConfig
import app.webview.WebViewHelper

class AgreementActivity : BaseActivity<ActivityAgreementBinding>(){
    override fun initData() {

        val type : Int = getBundleData(0) as Int

        binding.llTitle.titleView.text = when(type){
            1 -> "用户协议"
            2 -> "隐私协议"
            else ->{"会员服务权益"}
        }

        val webaa = WebViewHelper()


        webaa.setProgressBar(binding.pbNumber)

        val openUrl : String =when(type){
            1 -> AppConfig.userUrl
            2 -> AppConfig.privacyUrl
            else ->{AppConfig.serviceUrl}
        }

        // The loader gets the helper that holds the progress bar, the chosen URL and this screen's
        // WebView.
        WebViewHelper.setupWebView(webaa, openUrl, binding.wvAgreement, null, 4)


    }

    override fun initOnclick() {
        binding.llTitle.imageView.setOnClickListener(ViewClickListener(this))

    }

    companion object{
        /**
         * 0 matches neither 1 nor 2, so this default opens the membership service page.
         */
        const val DEFAULT_TYPE : Int = 0
    }


    override fun onBackPressed() {
        if (binding.wvAgreement.canGoBack()) {
            binding.wvAgreement.goBack() // 返回上一页
        } else {
            super.onBackPressed() // 退出当前页面
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.wvAgreement.destroy()
    }

    override fun onStop() {
        super.onStop()
        binding.wvAgreement.settings.javaScriptEnabled = false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()
        // 启用 JavaScript 支持
        binding.wvAgreement.settings.javaScriptEnabled = true

    }
}
