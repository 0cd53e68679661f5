package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

/**
 * Keeps links inside the WebView, records the HTTP status of the page and applies the helper's
 * background colour once a page has loaded.
 */
public final class CustomWebViewClient extends WebViewClient {
    /**
     * HTTP status of the last main-frame page: 200 unless the server answered with an error.
     */
    public static int statusCode = 200;

    private final WebViewHelper helper;

    public CustomWebViewClient(WebViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        statusCode = 200;
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (request.isForMainFrame()) {
            statusCode = errorResponse.getStatusCode();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        WebViewHelper.applyBackgroundColor(helper, view);
        if (helper.jsMethod != null) {
            // hands the user info (JSON text) to the page's function of that name
            String json = new Gson().toJson(helper.userInfo);
            view.evaluateJavascript(helper.jsMethod + "(" + new Gson().toJson(json) + ")", null);
        }
    }
}
