/*
 * Loads a web page into the fragment's WebView from the cached advert list. It picks the last
 * advert of type 0, uses its third parameter as the site address, attaches the current user data
 * and a JavaScript method name, and passes the first parameter and the WebView to
 * WebViewHelper.setupWebView.
 */
package cn.torretia.newmymvpkotlin.fragment;

import android.webkit.WebView;

import app.advert2.AdvertCache;
import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import app.webview.WebViewHelper;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;
import cn.torretia.newmymvpkotlin.databinding.FragmentHtmlBinding;

import java.util.List;

public final class HtmlFragment extends BaseFragment<FragmentHtmlBinding> {
  @Override
  public void initData() {
    WebViewHelper hd = new WebViewHelper();
    List<AdvertData> adverts = AdvertCache.adverts;
    AdvertData data;
    // A null or empty cache leaves data null, and the page is not loaded.
    if (adverts != null) {
      Intrinsics.checkNotNull(adverts);
      if (!adverts.isEmpty()) {
        List<AdvertData> advertList = AdvertCache.adverts;
        Intrinsics.checkNotNull(advertList);
        data = null;
        // The last advert of type 0 wins
        for (AdvertData advert : advertList) {
          if (advert.getAdvert_type() == 0) {
            data = advert;
          }
        }
      } else {
        data = null;
      }
    } else {
      data = null;
    }

    // An empty address also skips loading, so the WebView stays blank.
    if (data != null && data.getAdvert_param_3().length() > 0) {
      hd.webSite = data.getAdvert_param_3();
      hd.userInfo = AppClient.getUserData();
      hd.jsMethod = "getUserInfoFromAndroid";
      String advertParam1 = data.getAdvert_param_1();
      WebView wvWeb = ((FragmentHtmlBinding) this.getBinding()).wvWeb;
      WebViewHelper.setupWebView(hd, advertParam1, wvWeb, null, 4);
    }
  }
}
