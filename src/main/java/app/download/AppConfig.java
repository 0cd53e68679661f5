/*
 * Holds app-wide settings that are read once from string resources when the class is first used,
 * plus an ad settings object that is kept in memory and persisted. Because the static block reads
 * through AppClient.getAppContext(), the app context must be ready before any field of this class
 * is touched.
 */
package app.download;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertAppSet;
import com.google.gson.Gson;
import com.jiujiangym.turewords.R;

public final class AppConfig {
    /**
     * Null until setAdvertAppSet is called. The setter is the only place in this class that writes
     * it.
     */
    public static AdvertAppSet advertAppSet;

    public static final AppConfig INSTANCE = new AppConfig();

    public static final String wxAppId;

    public static final String wxAppSecret;

    public static final String tencentAppId;

    public static final String privacyUrl;

    public static final String userUrl;

    public static final String serviceUrl;

    static {
        // An exception thrown by any lookup in this block surfaces as ExceptionInInitializerError,
        // and the class stays unusable after that.
        wxAppId = AppClient.getAppContext().getString(R.string.WxAppId);
        wxAppSecret = AppClient.getAppContext().getString(R.string.WxAppSecret);
        tencentAppId = AppClient.getAppContext().getString(R.string.TencentAppId);
        AppClient.getAppContext().getString(R.string.TencentSecret);
        // The huawei and honor channels use a fixed privacy page
        privacyUrl =
            ("vivo".equals("huawei") || "vivo".equals("honor")) ? "http://www.privacy-host.example/df28354a-6f6a-48d5-8620-3965c0a048cb.html" : AppClient.getAppContext().getString(R.string.PrivateUrl);
        userUrl = AppClient.getAppContext().getString(R.string.UserUrl);
        serviceUrl = AppClient.getAppContext().getString(R.string.FuwuUrl);
    }

    /**
     * Updates the in-memory copy first, then writes it as JSON to shared preferences under
     * dataAdvertAppSet. A null argument is stored as Gson's null output.
     */
    public final void setAdvertAppSet(AdvertAppSet advertAppSet) {
        AppConfig.advertAppSet = advertAppSet;
        AppClient.getSharedPf().putString("dataAdvertAppSet", new Gson().toJson(AppConfig.advertAppSet)
            .toString());
    }
}
