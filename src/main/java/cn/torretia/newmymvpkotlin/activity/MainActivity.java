/*
 * Sets up the app's main screen. initData fills the EasyNavigationBar fields with five fragments,
 * titles, icons and colours, then runs the bar's layout and tab-building steps inline: it sizes
 * the container, tab row and divider line, inflates one tab view per fragment and selects the
 * first. A page-scroll listener and initOnclick both start full-screen video ads through
 * FullScreenVideoLoader; the scroll path is limited by a timestamp kept in shared preferences, and
 * initOnclick also fills the banner strip. onBackPressed loads an exit ad found in AdvertCache, or
 * finishes at once when none applies. onDestroy cancels the network calls still held by
 * SkinResourceLoader and MusicApi.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.graphics.Color;
import android.text.format.DateUtils;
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
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.jiujiangym.turewords.R;
import com.next.easynavigation.view.EasyNavigationBar;

import app.download.MusicApi;
import app.download.SkinResourceLoader;

import com.next.easynavigation.utils.NavigationUtil;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Holder handed to FullScreenVideoAdLoader for the exit ad. onBackPressed sets it on the first
     * back press, and while it is non-null, later back presses skip that method's whole body.
     */
    public FullScreenAdHolder quitAd;

    @Override // app.base.BaseActivity
    public void initData() {
        EasyNavigationBar navigationBar = ((ActivityMainBinding) getBinding()).ebFragmentList;
        // normalIconItems and selectIconItems get the same array, so selected and unselected tabs show
        // the same image.
        int[] tabIcons = {R.mipmap.tab_icon_zhenxin, R.mipmap.tab_icon_jueding, R.mipmap.tab_icon_youxi, R.mipmap.tab_icon_daan, R.mipmap.tab_icon_web};
        // List position lines up with tabTitles and tabIcons, so reordering one of the three means
        // reordering all of them.
        List fragments = CollectionsKt.listOf(new Object[]{new TruthNewFragment(), new DecisionFragment(), new RelaxFragment(), new BookFragment(), new MyFragment()});
        String[] tabTitles = {"真心话", "做决定", "烦恼解压", "答案之书", "我的"};
        navigationBar.titleItems = tabTitles;
        navigationBar.normalIconItems = tabIcons;
        navigationBar.selectIconItems = tabIcons;
        navigationBar.normalTextColor = Color.parseColor("#8A8A8A");
        navigationBar.selectTextColor = Color.parseColor("#F373AF");
        navigationBar.fragmentList = fragments;
        navigationBar.fragmentManager = getSupportFragmentManager();
        // canScroll is set to true here, so the branch further down always enables swiping between pages.
        navigationBar.canScroll = true;
        // addLayoutHeight is raised to at least navigationHeight + lineHeight, so the bar is never
        // shorter than the tab row plus the divider line; for example 50 + 1 give a minimum of 51.
        float minHeight = navigationBar.navigationHeight + navigationBar.lineHeight;
        if (navigationBar.addLayoutHeight < minHeight) {
            navigationBar.addLayoutHeight = minHeight;
        }
        // The outer container is forced to addLayoutHeight only when addLayoutRule is 0; any other
        // rule leaves its inflated height in place.
        if (navigationBar.addLayoutRule == 0) {
            RelativeLayout.LayoutParams outerParams = (RelativeLayout.LayoutParams) navigationBar.addContainerLayout.getLayoutParams();
            outerParams.height = (int) navigationBar.addLayoutHeight;
            navigationBar.addContainerLayout.setLayoutParams(outerParams);
        }
        // The tab row gets the bar's background colour and exactly navigationHeight. The int cast
        // truncates to whole pixels, so 50.7 becomes 50.
        navigationBar.navigationLayout.setBackgroundColor(navigationBar.navigationBackground);
        RelativeLayout.LayoutParams tabParams = (RelativeLayout.LayoutParams) navigationBar.navigationLayout.getLayoutParams();
        tabParams.height = (int) navigationBar.navigationHeight;
        navigationBar.navigationLayout.setLayoutParams(tabParams);
        // With hasPadding, the pager's bottom padding equals the tab row plus divider height, for
        // example 50 + 1 = 51 pixels, so page content stops that far above the pager's bottom
        // edge.
        if (navigationBar.hasPadding) {
            navigationBar.mViewPager.setPadding(0, 0, 0, (int) (navigationBar.navigationHeight + navigationBar.lineHeight));
        }
        // The divider line gets lineHeight, truncated to int, and lineColor as its background.
        RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) navigationBar.lineView.getLayoutParams();
        lineParams.height = (int) navigationBar.lineHeight;
        navigationBar.lineView.setBackgroundColor(navigationBar.lineColor);
        navigationBar.lineView.setLayoutParams(lineParams);
        // A zero value falls back to tabTextSize, normalTextColor or selectTextColor, so the
        // colours set here also apply to these fields.
        if (navigationBar.addTextSize == 0.0f) {
            navigationBar.addTextSize = navigationBar.tabTextSize;
        }
        if (navigationBar.addNormalTextColor == 0) {
            navigationBar.addNormalTextColor = navigationBar.normalTextColor;
        }
        if (navigationBar.addSelectTextColor == 0) {
            navigationBar.addSelectTextColor = navigationBar.selectTextColor;
        }
        // tabs are only built when titles and both icon sets have the same count
        if (navigationBar.titleItems.length == navigationBar.normalIconItems.length && navigationBar.titleItems.length == navigationBar.selectIconItems.length && navigationBar.normalIconItems.length == navigationBar.selectIconItems.length) {
            // The loop and the width split below both use tabCount.
            navigationBar.tabCount = navigationBar.titleItems.length;
            // clearTabs and setViewPagerAdapter run before the loop adds any tab view, and
            // selectTab(0, false) runs only after every tab has been added.
            navigationBar.clearTabs();
            navigationBar.setViewPagerAdapter();
            for (int i = 0; i < navigationBar.tabCount; i++) {
                // The view is inflated with no parent, so the root's own layout_ attributes are
                // dropped; the loop therefore builds its RelativeLayout params by hand.
                View tabView = View.inflate(navigationBar.getContext(), com.next.easynavigation.R.layout.navigation_tab_layout, null);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // Each tab gets an equal share of NavigationUtil.getScreenWidth(context); for example 1080 split across 5
                // tabs gives 216 each, and integer division drops any remainder.
                layoutParams.width = NavigationUtil.getScreenWidth(navigationBar.getContext()) / navigationBar.tabCount;
                tabView.setLayoutParams(layoutParams);
                // The view id is the tab index, so the listener and selectTab(0, false) depend on ids 0 to
                // tabCount-1 matching list positions.
                tabView.setId(i);
                TextView titleView = (TextView) tabView.findViewById(com.next.easynavigation.R.id.tab_text_tv);
                ImageView iconView = (ImageView) tabView.findViewById(com.next.easynavigation.R.id.tab_icon_iv);
                iconView.setScaleType(navigationBar.scaleType);
                // Icons are square, taking iconSize for both width and height.
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) iconView.getLayoutParams();
                int iconSize = navigationBar.iconSize;
                layoutParams2.height = iconSize;
                layoutParams2.width = iconSize;
                iconView.setLayoutParams(layoutParams2);
                // The red hint dot and the message badge are placed by bottom and left margins
                // taken from the hintPoint* and msgPoint* fields, with equal width and height.
                View redPoint = tabView.findViewById(com.next.easynavigation.R.id.red_point);
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) redPoint.getLayoutParams();
                layoutParams3.bottomMargin = (int) navigationBar.hintPointTop;
                layoutParams3.height = (int) navigationBar.hintPointSize;
                layoutParams3.width = (int) navigationBar.hintPointSize;
                layoutParams3.leftMargin = (int) navigationBar.hintPointLeft;
                redPoint.setLayoutParams(layoutParams3);
                TextView msgPoint = (TextView) tabView.findViewById(com.next.easynavigation.R.id.msg_point_tv);
                // px2sp converts the stored pixel size because TextView.setTextSize(float) reads
                // its argument as sp.
                msgPoint.setTextSize(NavigationUtil.px2sp(navigationBar.getContext(), navigationBar.msgPointTextSize));
                RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) msgPoint.getLayoutParams();
                layoutParams4.bottomMargin = (int) navigationBar.msgPointTop;
                layoutParams4.height = (int) navigationBar.msgPointSize;
                layoutParams4.width = (int) navigationBar.msgPointSize;
                layoutParams4.leftMargin = (int) navigationBar.msgPointLeft;
                msgPoint.setLayoutParams(layoutParams4);
                // The four lists stay index-aligned: entry i of each belongs to tab i, the same
                // number as the view id.
                navigationBar.hintPointList.add(redPoint);
                navigationBar.msgPointList.add(msgPoint);
                navigationBar.imageViewList.add(iconView);
                navigationBar.textViewList.add(titleView);
                // Each tab gets its own TabClickListener instance bound to the whole bar.
                tabView.setOnClickListener(new com.next.easynavigation.view.TabClickListener(navigationBar));
                LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                layoutParams5.topMargin = (int) navigationBar.tabTextTop;
                titleView.setLayoutParams(layoutParams5);
                titleView.setText(navigationBar.titleItems[i]);
                titleView.setTextSize(NavigationUtil.px2sp(navigationBar.getContext(), navigationBar.tabTextSize));
                navigationBar.tabList.add(tabView);
                navigationBar.navigationLayout.addView(tabView);
            }
            navigationBar.selectTab(0, false);
        }
        // canScroll was set to true above, so only the first branch runs here.
        if (navigationBar.canScroll) {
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

            // ViewPager reports 0 as idle, 1 as dragging and 2 as settling. Both a user drag and a
            // settle therefore reach the 24-hour check.
            @Override
            public void onPageScrollStateChanged(int value) {
                if (value != 0) {
                    // at most one full-screen ad per 24 hours
                    if (System.currentTimeMillis() - AppClient.getSharedPf().getLong("dayad") > DateUtils.DAY_IN_MILLIS) {
                        // The timestamp is written before the ad loads, so the later settling
                        // state of the same swipe sees a fresh value and skips the load. For
                        // example, if the last ad was at T, a swipe at T + 25 hours loads one and
                        // a swipe at T + 23 hours does not.
                        AppClient.getSharedPf().putLong("dayad", System.currentTimeMillis());
                        new FullScreenVideoLoader().loadFullScreenAd(MainActivity.this, "finishmulti2");
                    }
                }
            }
        });
    }

    @Override // app.base.BaseActivity
    public void initOnclick() {
        // An ad under the key "mainadmulti" is requested every time initOnclick runs, with no
        // check of the 24-hour timestamp used for swipes.
        new FullScreenVideoLoader().loadFullScreenAd(this, "mainadmulti");
        LinearLayout linearLayout = ((ActivityMainBinding) getBinding()).llBanner;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llBanner");
        // checkNotNullExpressionValue rejects a null llBanner before BannerAdLoader receives the
        // container.
        new BannerAdLoader(linearLayout, -1).loadBanner("neirong5");
    }

    @Override
    public void onBackPressed() {
        if (this.quitAd == null) {
            FullScreenAdHolder adState = new FullScreenAdHolder();
            this.quitAd = adState;
            List<AdvertData> adverts = AdvertCache.adverts;
            AdvertData quitAdvert = null;
            // No lookup happens when the cache is null or empty, or when the user's status is "2";
            // in all these cases quitAdvert stays null and the activity finishes.
            if (adverts != null && !adverts.isEmpty()) {
                if (!Intrinsics.areEqual(AppClient.getUserData().status, "2")) {
                    for (AdvertData advertData : AdvertCache.adverts) {
                        // The loop never breaks, so with several "quitmulti" entries the last one
                        // in list order is used.
                        if (Intrinsics.areEqual(advertData.getAdvert_location(), "quitmulti")) {
                            quitAdvert = advertData;
                        }
                    }
                }
            }
            if (quitAdvert == null) {
                finish();
            } else {
                // The slot uses advert_param_1 as the code id, the advert's width and height as
                // the accepted express view size, vertical orientation and the preload load type.
                AdSlot adSlot = new AdSlot.Builder().setCodeId(quitAdvert.getAdvert_param_1())
                        .setExpressViewAcceptedSize(quitAdvert.getWidth(), quitAdvert.getHeight()).setSupportDeepLink(true)
                        .setOrientation(TTAdConstant.VERTICAL).setAdLoadType(TTAdLoadType.PRELOAD).build();
                // advert_param_0 selects the ad manager. The load result goes to
                // FullScreenVideoAdLoader together with adState, the same holder stored in quitAd,
                // and finish is not called on this path.
                TTAdManager adManager = AdManagerProvider.obtainAdManager(this, quitAdvert.getAdvert_param_0());
                adManager.createAdNative(this).loadFullScreenVideoAd(adSlot, new FullScreenVideoAdLoader(this, adState));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Every call still held in SkinResourceLoader.requests and MusicApi.pendingRequests is
        // cancelled before super.onDestroy; the lists themselves are not cleared here.
        for (retrofit2.Call<NewBaseBean<List<PublicResourceData>>> apiCall : SkinResourceLoader.requests) {
            apiCall.cancel();
        }
        for (retrofit2.Call<NewBaseBean<List<MusicResourceData>>> apiCall : MusicApi.pendingRequests) {
            apiCall.cancel();
        }
        super.onDestroy();
    }
}
