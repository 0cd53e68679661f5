/*
 * Shows a web page taken from the launching bundle: slot 0 is the URL and slot 1 the title, and
 * WebViewHelper drives the page load and the progress bar. Back presses step through the page
 * history before leaving, and the WebView is destroyed along with the activity.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.webkit.WebView;
import android.widget.ProgressBar;

import app.base.BaseActivity;

import app.click.ViewClickListener;

import cn.torretia.newmymvpkotlin.databinding.ActivityWebviewBinding;

import app.webview.WebViewHelper;

public final class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initOnclick() {
    }

    @Override
    public void initData() {
        // A missing URL becomes the string "null" through String.valueOf.
        String url = String.valueOf(getBundleData(0));
        Object title = getBundleData(1);
        // A missing title shows as empty text instead of throwing in toString.
        if (title == null) title = "";
        getBinding().llTitle.getTitleView().setText(title.toString());
        WebViewHelper webViewHelper = new WebViewHelper();
        ProgressBar pbNumber = getBinding().pbNumber;
        webViewHelper.setProgressBar(pbNumber);
        WebView wvAgreement = getBinding().wvAgreement;
        WebViewHelper.setupWebView(webViewHelper, url, wvAgreement, null, 4);
        getBinding().llTitle.getImageView().setOnClickListener(new ViewClickListener(this));
    }

    @Override
    public void onBackPressed() {
        if (getBinding().wvAgreement.canGoBack()) {
            getBinding().wvAgreement.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        getBinding().wvAgreement.destroy();
        super.onDestroy();
    }
}
