package cn.torretia.newmymvpkotlin.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.advert2.FullScreenAdHolder;
import app.advert2.AdManagerProvider;
import app.advert2.AdvertCache;
import app.advert2.BannerAdLoader;
import app.advert2.FullScreenVideoAdLoader;
import app.advert2.FullScreenVideoLoader;

import app.base.BaseActivity;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;
import cn.torretia.newmymvpkotlin.data.publicdata.MusicResourceData;
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;
import cn.torretia.newmymvpkotlin.databinding.ActivityMainBinding;
import cn.torretia.newmymvpkotlin.fragment.BookFragment;
import cn.torretia.newmymvpkotlin.fragment.DecisionFragment;
import cn.torretia.newmymvpkotlin.fragment.MyFragment;
import cn.torretia.newmymvpkotlin.fragment.RelaxFragment;
import cn.torretia.newmymvpkotlin.fragment.TruthNewFragment;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.jiujiangym.turewords.R;
import com.next.easynavigation.view.EasyNavigationBar;

import app.download.MusicApi;
import app.download.SkinResourceLoader;

import com.next.easynavigation.utils.NavigationUtil;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Main screen with five bottom tabs, a banner, a full-screen ad at start, at most one more per day
 * on paging, and an optional ad when leaving.
 */
public final class MainActivity extends BaseActivity<ActivityMainBinding> {
    public FullScreenAdHolder quitAd;

    @Override // app.base.BaseActivity
    public void initData() {
        EasyNavigationBar navigationBar = ((ActivityMainBinding) getBinding()).ebFragmentList;
        // The same icon array is later given to both n and o, so selected and unselected tabs show
        // the same image.
        int[] tabIcons = {R.mipmap.tab_icon_zhenxin, R.mipmap.tab_icon_jueding, R.mipmap.tab_icon_youxi, R.mipmap.tab_icon_daan, R.mipmap.tab_icon_web};
        // Fragment order must match tabTitles and tabIcons, because tabs are matched to these
        // lists by position.
        List fragments = CollectionsKt.listOf(new Object[]{new TruthNewFragment(), new DecisionFragment(), new RelaxFragment(), new BookFragment(), new MyFragment()});
        String[] tabTitles = {"真心话", "做决定", "烦恼解压", "答案之书", "我的"};
        navigationBar.m = tabTitles;
        navigationBar.n = tabIcons;
        navigationBar.o = tabIcons;
        navigationBar.B = Color.parseColor("#8A8A8A");
        navigationBar.C = Color.parseColor("#F373AF");
        navigationBar.p = fragments;
        navigationBar.q = getSupportFragmentManager();
        // J is set to true here, so the branch further down always enables swiping between pages.
        navigationBar.J = true;
        // M is raised to at least H + D, so the bar is never shorter than the tab row plus the
        // divider line; for example H = 50 and D = 1 give a minimum of 51.
        float minHeight = navigationBar.H + navigationBar.D;
        if (navigationBar.M < minHeight) {
            navigationBar.M = minHeight;
        }
        if (navigationBar.O == 0) {
            RelativeLayout.LayoutParams outerParams = (RelativeLayout.LayoutParams) navigationBar.a.getLayoutParams();
            outerParams.height = (int) navigationBar.M;
            navigationBar.a.setLayoutParams(outerParams);
        }
        navigationBar.c.setBackgroundColor(navigationBar.G);
        RelativeLayout.LayoutParams tabParams = (RelativeLayout.LayoutParams) navigationBar.c.getLayoutParams();
        tabParams.height = (int) navigationBar.H;
        navigationBar.c.setLayoutParams(tabParams);
        if (navigationBar.P) {
            navigationBar.k.setPadding(0, 0, 0, (int) (navigationBar.H + navigationBar.D));
        }
        RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) navigationBar.e.getLayoutParams();
        lineParams.height = (int) navigationBar.D;
        navigationBar.e.setBackgroundColor(navigationBar.F);
        navigationBar.e.setLayoutParams(lineParams);
        // A zero or unset value falls back to the matching default set above (A, B or C), so the
        // colours set here also apply to these fields.
        if (navigationBar.R_2 == 0.0f) {
            navigationBar.R_2 = navigationBar.A;
        }
        if (navigationBar.S == 0) {
            navigationBar.S = navigationBar.B;
        }
        if (navigationBar.T == 0) {
            navigationBar.T = navigationBar.C;
        }
        // tabs are only built when titles and both icon sets have the same count
        if (navigationBar.m.length == navigationBar.n.length && navigationBar.m.length == navigationBar.o.length && navigationBar.n.length == navigationBar.o.length) {
            // b is the tab count, and the loop and the width split below both use it.
            navigationBar.b = navigationBar.m.length;
            navigationBar.a();
            navigationBar.c();
            for (int i = 0; i < navigationBar.b; i++) {
                View tabView = View.inflate(navigationBar.getContext(), com.next.easynavigation.R.layout.navigation_tab_layout, null);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -1);
                // Each tab gets an equal share of NavigationUtil.getScreenWidth(context); for example 1080 split across 5
                // tabs gives 216 each, and integer division drops any remainder.
                layoutParams.width = NavigationUtil.getScreenWidth(navigationBar.getContext()) / navigationBar.b;
                tabView.setLayoutParams(layoutParams);
                // The view id is the tab index, so the listener and b(0, false) depend on ids 0 to
                // b-1 matching list positions.
                tabView.setId(i);
                TextView titleView = (TextView) tabView.findViewById(com.next.easynavigation.R.id.tab_text_tv);
                ImageView iconView = (ImageView) tabView.findViewById(com.next.easynavigation.R.id.tab_icon_iv);
                iconView.setScaleType(navigationBar.I);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) iconView.getLayoutParams();
                int iconSize = navigationBar.r;
                layoutParams2.height = iconSize;
                layoutParams2.width = iconSize;
                iconView.setLayoutParams(layoutParams2);
                View redPoint = tabView.findViewById(com.next.easynavigation.R.id.red_point);
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) redPoint.getLayoutParams();
                layoutParams3.bottomMargin = (int) navigationBar.u;
                layoutParams3.height = (int) navigationBar.s;
                layoutParams3.width = (int) navigationBar.s;
                layoutParams3.leftMargin = (int) navigationBar.t;
                redPoint.setLayoutParams(layoutParams3);
                TextView msgPoint = (TextView) tabView.findViewById(com.next.easynavigation.R.id.msg_point_tv);
                msgPoint.setTextSize(NavigationUtil.px2sp(navigationBar.getContext(), navigationBar.v));
                RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) msgPoint.getLayoutParams();
                layoutParams4.bottomMargin = (int) navigationBar.y;
                layoutParams4.height = (int) navigationBar.w;
                layoutParams4.width = (int) navigationBar.w;
                layoutParams4.leftMargin = (int) navigationBar.x;
                msgPoint.setLayoutParams(layoutParams4);
                // These lists are filled in tab order, so index i in each one refers to the same
                // tab.
                navigationBar.f.add(redPoint);
                navigationBar.g.add(msgPoint);
                navigationBar.h.add(iconView);
                navigationBar.i.add(titleView);
                tabView.setOnClickListener(new com.next.easynavigation.view.a_2(navigationBar));
                LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                layoutParams5.topMargin = (int) navigationBar.z;
                titleView.setLayoutParams(layoutParams5);
                titleView.setText(navigationBar.m[i]);
                titleView.setTextSize(NavigationUtil.px2sp(navigationBar.getContext(), navigationBar.A));
                navigationBar.j.add(tabView);
                navigationBar.c.addView(tabView);
            }
            // Opens the first tab once every tab view exists.
            navigationBar.b(0, false);
        }
        if (navigationBar.J) {
            navigationBar.getmViewPager().setCanScroll(true);
        } else {
            navigationBar.getmViewPager().setCanScroll(false);
        }
        ((ActivityMainBinding) getBinding()).ebFragmentList.getmViewPager().addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int index, float offset, int offsetPixels) {
            }

            @Override
            public void onPageSelected(int index) {
            }

            @Override
            public void onPageScrollStateChanged(int value) {
                // Zero values are ignored, so the ad check runs only for non-zero values.
                if (value != 0) {
                    AppClient appClient = AppClient.instance;
                    // at most one full-screen ad per 24 hours
                    if (System.currentTimeMillis() - AppClient.getSharedPf().getLong("dayad") > 86400000L) {
                        // The timestamp is stored before loading, so a failed load still uses up
                        // the day's ad.
                        AppClient.getSharedPf().putLong("dayad", System.currentTimeMillis());
                        new FullScreenVideoLoader().loadFullScreenAd(MainActivity.this, "finishmulti2");
                    }
                }
            }
        });
    }

    @Override // app.base.BaseActivity
    public void initOnclick() {
        // A full-screen ad is requested every time this runs, with no daily limit.
        new FullScreenVideoLoader().loadFullScreenAd(this, "mainadmulti");
        LinearLayout linearLayout = ((ActivityMainBinding) getBinding()).llBanner;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llBanner");
        new BannerAdLoader(linearLayout, -1).loadBanner("neirong5");
    }

    /**
     * Only the first back press does anything, because quitAd is set right away; later presses are
     * ignored even if the ad never shows.
     */
    @Override
    public void onBackPressed() {
        if (this.quitAd == null) {
            FullScreenAdHolder adState = new FullScreenAdHolder();
            this.quitAd = adState;
            List<AdvertData> adverts = AdvertCache.adverts;
            AdvertData quitAdvert = null;
            if (adverts != null && !adverts.isEmpty()) {
                AppClient appClient = AppClient.instance;
                // An adStatus of "2" turns off the quit ad, so the activity simply finishes.
                if (!Intrinsics.areEqual(AppClient.getUserData().status, "2")) {
                    for (AdvertData advertData : AdvertCache.adverts) {
                        // There is no break, so the last "quitmulti" entry in the list is the one
                        // used.
                        if (Intrinsics.areEqual(advertData.getAdvert_location(), "quitmulti")) {
                            quitAdvert = advertData;
                        }
                    }
                }
            }
            // With no cache, an empty cache, ads turned off or no matching entry, the activity
            // closes at once.
            if (quitAdvert == null) {
                finish();
            } else {
                // Both the slot id and the manager key come from the cached advert entry.
                AdSlot adSlot = new AdSlot.Builder().setCodeId(quitAdvert.getAdvert_param_1())
                        .setExpressViewAcceptedSize(quitAdvert.getWidth(), quitAdvert.getHeight()).setSupportDeepLink(true)
                        .setOrientation(1).setAdLoadType(TTAdLoadType.PRELOAD).build();
                TTAdManager adManager = AdManagerProvider.obtainAdManager(this, quitAdvert.getAdvert_param_0());
                adManager.createAdNative(this).loadFullScreenVideoAd(adSlot, new FullScreenVideoAdLoader(this, adState));
            }
        }
    }

    /**
     * Pending skin and music requests are cancelled before super.onDestroy(), so their callbacks
     * don't reach a destroyed activity.
     */
    @Override
    public void onDestroy() {
        SkinResourceLoader skinResourceLoader = SkinResourceLoader.instance;
        for (retrofit2.Call<NewBaseBean<List<PublicResourceData>>> apiCall : (ArrayList<retrofit2.Call<NewBaseBean<List<PublicResourceData>>>>) (ArrayList) SkinResourceLoader.requests) {
            apiCall.cancel();
        }
        MusicApi musicApi = MusicApi.INSTANCE;
        for (retrofit2.Call<NewBaseBean<List<MusicResourceData>>> apiCall2 : (ArrayList<retrofit2.Call<NewBaseBean<List<MusicResourceData>>>>) (ArrayList) MusicApi.pendingRequests) {
            apiCall2.cancel();
        }
        super.onDestroy();
    }
}
