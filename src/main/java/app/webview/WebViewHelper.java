/*
 * Configures a WebView and supplies the WebChromeClient that handles its uploads, titles,
 * geolocation prompts and load progress. setupWebView stores the context that the geolocation
 * prompt needs, and it records the background color that each title callback injects into the
 * page. Upload requests are parked in the static ServiceH5Activity.filePathCallback; the chooser's
 * cancel listener and the camera and gallery handlers in this package answer it with null on
 * cancel or denial. An optional ProgressBar, set through setProgressBar, follows loading and is
 * hidden at 100.
 */
package app.webview;

import android.content.Context;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;


import cn.torretia.newmymvpkotlin.activity.ServiceH5Activity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class WebViewHelper {
    /**
     * An empty string means no color is injected, because applyBackgroundColor checks the length
     * before it builds any script.
     */
    public String backgroundColor = "";
    public ProgressBar progressBar;
    public String message = "";
    public String title = "";
    public String url = "";
    public Context context;
    // set by HtmlFragment: the page's site, and the user info handed to the page's jsMethod function
    public String webSite;
    public Object userInfo;
    public String jsMethod;
    public final WebChromeClient chromeClient;

    /**
     * Stores the context and the chosen color on adapter, applies the settings below, then loads
     * url and attaches adapter's chrome client and a CustomWebViewClient built from it. For
     * example, a mask of 5 contains 4, so color becomes "" and nothing is ever injected; a mask of
     * 0 keeps backgroundColor.
     */
    public static void setupWebView(WebViewHelper adapter, String url, WebView webView, String backgroundColor, int defaultMask) {
        // bit 4 of the mask selects the default (empty) color
        String color = (defaultMask & 4) != 0 ? "" : backgroundColor;
        // Throws if url is null, before any state on adapter changes.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(color, "color");
        adapter.context = webView.getContext();
        adapter.backgroundColor = color;
        WebSettings settings = webView.getSettings();
        // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
        // rather than blocking all mixed content.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Pages are always fetched from the network, never from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setBlockNetworkImage(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.loadUrl(url);
        webView.setWebChromeClient(adapter.chromeClient);
        webView.setWebViewClient(new CustomWebViewClient(adapter));
    }

    public WebViewHelper() {
        this.chromeClient = new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                Intrinsics.checkNotNullParameter(webView, "webView");
                Intrinsics.checkNotNullParameter(filePathCallback, "filePathCallback");
                Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
                // Kept in a static so that code outside this client, such as the cancel listener,
                // can answer the request later; a new request replaces any earlier one.
                ServiceH5Activity.filePathCallback = filePathCallback;
                WebViewHelper helper = WebViewHelper.this;
                Context context = webView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "webView.context");
                Objects.requireNonNull(helper);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("选择");
                builder.setOnCancelListener(FileChooserCancelListener.instance);
                // The item order fixes the index that the click listener receives: 0 for the first
                // item and 1 for the second.
                CharSequence[] items = {"相机", "相册"};
                FileChooserClickListener clickListener = new FileChooserClickListener(helper);
                builder.setItems(items, clickListener);
                builder.create().show();
                // Returning true tells WebView that this app will deliver the result through
                // filePathCallback.
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(title, "title");
                // Runs on every title received, so each page that reports a title gets the stored
                // color again.
                WebViewHelper.applyBackgroundColor(WebViewHelper.this, view);
                Patterns.WEB_URL.matcher(title).matches();
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                Intrinsics.checkNotNullParameter(origin, "origin");
                Intrinsics.checkNotNullParameter(callback, "callback");
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                Context context = WebViewHelper.this.context;
                // Throws if setupWebView has not yet stored a context.
                Intrinsics.checkNotNull(context);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("位置信息");
                String message = Intrinsics.stringPlus(origin, "允许获取您的地理位置信息吗？");
                builder.setMessage(message);
                builder.setCancelable(true);
                // Both buttons pass remember as true, so WebView keeps either answer for this
                // origin.
                GeolocationClickListener allowListener = new GeolocationClickListener(callback, origin, true, 0);
                builder.setPositiveButton("允许", allowListener);
                GeolocationClickListener denyListener = new GeolocationClickListener(callback, origin, true, 1);
                builder.setNegativeButton("不允许", denyListener);
                // Dismissed with back or outside: the page is answered no, and asked again next time.
                builder.setOnCancelListener(dialog -> callback.invoke(origin, false, false));
                builder.create().show();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Intrinsics.checkNotNullParameter(view, "view");
                // The bar is optional; with none set, progress updates are ignored.
                ProgressBar progressBar = WebViewHelper.this.progressBar;
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                }
                // At 100 the bar is hidden. Nothing here makes it visible again.
                if (newProgress >= 100) {
                    ProgressBar progressBar2 = WebViewHelper.this.progressBar;
                    if (progressBar2 == null) {
                        return;
                    }
                    progressBar2.setVisibility(View.GONE);
                }
            }
        };
    }

    public static void applyBackgroundColor(WebViewHelper adapter, WebView webView) {
        // Example: the color "#ffffff" yields javascript:function
        // getSub(){document.getElementsByTagName('body')[0].style.background='#ffffff'};getSub();
        // which WebView runs in the current page instead of navigating away.
        if (adapter.backgroundColor.length() > 0) {
            StringBuilder m = new StringBuilder("javascript:function getSub(){document.getElementsByTagName('body')[0].style.background='");
            m.append(adapter.backgroundColor);
            m.append("'};getSub();");
            webView.loadUrl(m.toString());
        }
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public final WebViewHelper setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
        return this;
    }
}
