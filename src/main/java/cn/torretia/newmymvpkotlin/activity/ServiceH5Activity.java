/*
 * Shows a web page in a WebView and returns the page's file-chooser results to it. initData builds
 * the page address from the configuration in AppConfig and from the current user's data, and
 * passes it to WebViewHelper together with the progress bar. Guests get a locally saved id in
 * place of a user id. Picked files come back in onActivityResult and are handed to the static
 * filePathCallback. JavaScript is turned off in onPause and back on in onResume, and the WebView
 * is destroyed along with the activity.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.base.BaseActivity;

import app.click.ViewClickListener;

import app.download.AppConfig;

import app.webview.WebViewHelper;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertAppSet;
import cn.torretia.newmymvpkotlin.databinding.ActivityServiceQqBinding;

import com.jiujiangym.turewords.R;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceH5Activity extends BaseActivity<ActivityServiceQqBinding> {
    /**
     * Read only in onActivityResult; this class never assigns either field. cameraImageUri becomes
     * the answer when the chooser result carries no intent.
     */
    public static Uri cameraImageUri = null;
    public static ValueCallback<Uri[]> filePathCallback = null;

    @Override
    public void initData() {
        String url;
        WebViewHelper webViewHelper = new WebViewHelper();
        ProgressBar progressBar = ((ActivityServiceQqBinding) getBinding()).pbNumber;
        webViewHelper.setProgressBar(progressBar);
        AdvertAppSet advertAppSet = AppConfig.advertAppSet;
        // Without the configuration the address stays empty and no query string is built.
        if (advertAppSet == null) {
            url = "";
        } else {
            Intrinsics.checkNotNull(advertAppSet);
            String custom_url = advertAppSet.getCustom_url();
            Context appContext = AppClient.getAppContext();
            String appName = appContext.getResources().getString(R.string.app_name);

            String userId = AppClient.getUserData().userId;
            String deviceUUID = AppClient.getUserData().deviceId;

            // Guests keep a locally stored id, created on first use.
            if (!AppClient.getUserData().isLogin) {
                String newUserId = AppClient.getSharedPf().getString("newUserid");
                userId = newUserId;
                // A saved value of "null" or an empty string is replaced by the current time in
                // milliseconds, written as a decimal string.
                if (Intrinsics.areEqual(userId, "null") || userId.length() == 0) {
                    userId = String.valueOf(System.currentTimeMillis());
                }
            }
            // Runs for guests and logged-in users alike, so the preference always ends up holding
            // the id placed in the address.
            AppClient.getSharedPf().putString("newUserid", userId);

            // Guests get a fixed default avatar address and a guest nickname in place of their
            // profile.
            String headImg = AppClient.getUserData().isLogin ? AppClient.getUserData().avatar : "https://resource.app-cdn.example/chat/imgs/ic_yonghu.png";
            String nickname = AppClient.getUserData().isLogin ? AppClient.getUserData().userName : "游客";

            StringBuilder sb = new StringBuilder();
            sb.append(custom_url).append("?user_id=").append(userId);
            sb.append("&device_id=").append(deviceUUID);
            // Only the avatar and nickname go through Uri.encode. Every other value, including the
            // custom_* fields from the configuration, is appended exactly as it is.
            sb.append("&avatar=").append(Uri.encode(headImg)).append("&nickname=").append(Uri.encode(nickname));
            sb.append("&package_name=").append("com.jiujiangym.turewords").append("&custom_id=");
            // Each custom_* field reads AppConfig.advertAppSet again and repeats the null check,
            // rather than reusing the instance checked earlier.
            AdvertAppSet advertAppSet2 = AppConfig.advertAppSet;
            Intrinsics.checkNotNull(advertAppSet2);
            sb.append(advertAppSet2.getCustom_id()).append("&custom_nickname=");
            AdvertAppSet advertAppSet3 = AppConfig.advertAppSet;
            Intrinsics.checkNotNull(advertAppSet3);
            sb.append(advertAppSet3.getCustom_nickname()).append("&custom_avatar=");
            AdvertAppSet advertAppSet4 = AppConfig.advertAppSet;
            Intrinsics.checkNotNull(advertAppSet4);
            sb.append(advertAppSet4.getCustom_avatar()).append("&app_name=").append(appName).append("&app_version=").append("3.2.9").append("&custom_img=");
            AdvertAppSet advertAppSet5 = AppConfig.advertAppSet;
            Intrinsics.checkNotNull(advertAppSet5);
            sb.append(advertAppSet5.getCustom_img()).append("&android_req_permission=1");
            url = sb.toString();
        }
        WebView webView = ((ActivityServiceQqBinding) getBinding()).wvAgreement;
        WebViewHelper.setupWebView(webViewHelper, url, webView, null, 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 1 is the web page's file chooser.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ValueCallback<Uri[]> valueCallback = filePathCallback;
            if (valueCallback != null) {
                Uri uri = cameraImageUri;
                Uri[] uris = null;
                // With no intent, the single result is cameraImageUri, whatever value it holds.
                if (intent == null) {
                    uris = new Uri[]{uri};
                } else {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        uris = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            uris[i] = clipData.getItemAt(i).getUri();
                        }
                    }
                    // When a data string is present, it replaces any list built from clipData, so
                    // a result carrying both passes on just that one URI.
                    if (dataString != null) {
                        uris = new Uri[]{Uri.parse(dataString)};
                    }
                }
                valueCallback.onReceiveValue(uris);
            }
        } else {
            // Any other request code, or a result other than RESULT_OK, passes null to the pending
            // callback.
            ValueCallback<Uri[]> valueCallback2 = filePathCallback;
            if (valueCallback2 != null) {
                valueCallback2.onReceiveValue(null);
            }
        }

    }

    @Override
    public void initOnclick() {
        // Translucent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ((ActivityServiceQqBinding) getBinding()).ivBreak.setOnClickListener(new ViewClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((ActivityServiceQqBinding) getBinding()).wvAgreement.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((ActivityServiceQqBinding) getBinding()).wvAgreement.getSettings().setJavaScriptEnabled(false);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onResume() {
        super.onResume();
        ((ActivityServiceQqBinding) getBinding()).wvAgreement.getSettings().setJavaScriptEnabled(true);
    }
}
