/*
 * Drives the app's start-up under Robolectric: seeding and restoring the decision database and
 * preferences, the full-screen advert on returning to a screen, the consent dialog with its links
 * and refusal, the low-storage toast, and the splash prefetch with its fallback when the servers
 * are down. Before each test a fake ad SDK is installed in the static AdManagerProvider and the
 * static caches in AdvertCache, AppConfig and DataHelperKt are emptied, so each test starts from
 * the same state. Started activities are read back from the application shadow one at a time.
 */
package jobs;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import app.advert2.AdManagerProvider;
import app.advert2.AdvertCache;
import app.auth.UserDatabaseHelper;
import app.download.AppConfig;
import app.download.LinkSpan;
import app.ui.spin.DataHelperKt;
import cn.torretia.newmymvpkotlin.activity.AgreementActivity;
import cn.torretia.newmymvpkotlin.activity.DecisionSetActivity;
import cn.torretia.newmymvpkotlin.activity.MainActivity;
import cn.torretia.newmymvpkotlin.activity.SplashActivity;
import cn.torretia.newmymvpkotlin.activity.WebViewActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;
import cn.torretia.newmymvpkotlin.data.publicdata.DecisionData;
import cn.torretia.newmymvpkotlin.fragment.DecisionFragment;
import cn.torretia.newmymvpkotlin.fragment.TruthFragment;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.jiujiangym.turewords.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;
import testing.AppTest;

public class StartupTest extends AppTest {
    /** Ad SDK in place of the stand-in's: counts full-screen loads, then has none to give. */
    static final class Ads implements TTAdManager, TTAdNative {
        /**
         * Counts full-screen video loads. Tests read it before and after a step; the quick-return
         * test expects exactly zero.
         */
        int fullScreen;

        public TTAdNative createAdNative(Context context) { return this; }
        public void requestPermissionIfNecessary(Context context) { }
        /**
         * Counts first, then fails, so a request is recorded though no ad ever shows and the app
         * must carry on.
         */
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) { fullScreen++; l.onError(-1, "none"); }
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) { l.onError(-1, "none"); }
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) { l.onError(-1, "none"); }
        public void loadSplashAd(AdSlot slot, CSJSplashAdListener l, int timeout) { l.onSplashLoadFail(new CSJAdError()); }
    }

    /**
     * Builds an advert entry where only the location varies, and the app matches on it:
     * "activemulti" for the return advert, "open" for the splash.
     */
    static AdvertData advert(String location) {
        return new AdvertData("1", location, 1, "app", "slot", null, "", 300, 300);
    }

    final Ads ads = new Ads();

    @Before
    public void freshStatics() {
        // Installed before each test so every load the app makes reaches this instance and is
        // counted.
        AdManagerProvider.adManager = ads;
        // Cleared so that any value seen later was set during this test and was not left over from
        // another one.
        AdvertCache.adverts = null;
        AppConfig.advertAppSet = null;
        // The eight resource lists are shared statics that the prefetch test waits to fill, so
        // each must start empty.
        DataHelperKt.dropResources.clear();
        DataHelperKt.commonResources.clear();
        DataHelperKt.boardResources.clear();
        DataHelperKt.handSkinResources.clear();
        DataHelperKt.musicResources.clear();
        DataHelperKt.bgmResources.clear();
        DataHelperKt.soundResources.clear();
        DataHelperKt.effectResources.clear();
    }

    @After
    public void standInAds() {
        AdManagerProvider.adManager = null;
        AdvertCache.adverts = null;
    }

    static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // Job 1: first start seeds 7 decisions (first chosen) and makes a device id; a later start keeps
    // both and loads the chosen row and the stored skins and sound flags.
    @Test
    public void startUpSeedsOnceAndRestoresState() {
        // Seeding happens in the application start-up that runs before this method. Rows come back
        // in seed order, so index 0 is the first seeded decision.
        List<DecisionData> rows = UserDatabaseHelper.instance.queryAll();
        assertEquals(7, rows.size());
        assertEquals("晚上吃什么?", rows.get(0).getTitle());
        assertTrue(rows.get(0).isChoose() && !rows.get(6).isChoose());
        // The home fragment's current decision is the row marked as chosen, matched here by id.
        assertEquals(rows.get(0).getId(), DecisionFragment.Companion.getDataDecisionData().getId());
        String deviceId = AppClient.getUserData().deviceId;
        assertEquals(deviceId, AppClient.getSharedPf().getString("my_device_id"));
        assertEquals(6, AppClient.getSharedPf().getInt("isHomeChoose"));

        // Moves the choice from row 0 to row 3 and stores new skin and sound settings. Start-up
        // then runs again on the same data to check that it restores them instead of reseeding.
        rows.get(0).setChoose(false);
        UserDatabaseHelper.instance.update(rows.get(0));
        rows.get(3).setChoose(true);
        UserDatabaseHelper.instance.update(rows.get(3));
        AppClient.getSharedPf().putInt("isTurntableChoose", 2);
        AppClient.getSharedPf().putInt("isHomeChoose", 3);
        AppClient.getSharedPf().putBoolean("isHomeChooseB", true);
        AppClient.getSharedPf().putBoolean("isOpenMusic", true);
        RuntimeEnvironment.getApplication().onCreate();

        // Still seven rows, so the second start did not seed again.
        assertEquals(7, UserDatabaseHelper.instance.queryAll().size());
        assertEquals(deviceId, AppClient.getUserData().deviceId);
        // Row 3's title is the one loaded, so it is the chosen flag, not row order, that picks the
        // decision.
        assertEquals("送男友什么礼物?", DecisionFragment.Companion.getDataDecisionData().getTitle());
        assertEquals(2, DecisionFragment.Companion.isTurntableChoose());
        assertEquals(3, TruthFragment.Companion.isHomeChoose());
        assertTrue(DecisionSetActivity.isOpenMusic);
        assertFalse(DecisionSetActivity.isTurntable);
    }

    // Job 2: back on a screen after more than 5 s away asks for the "activemulti" advert.
    @Test
    public void returnAfterFiveSecondsRequestsAdvert() {
        // Gives the return path an activemulti advert, so a return can lead to a full-screen load.
        AdvertCache.adverts = Collections.singletonList(advert("activemulti"));
        AppClient client = (AppClient) RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Loads made while the screen was being set up are excluded from the count checked below.
        int first = ads.fullScreen;
        c.pause().stop();
        // Waits for the application's isIdle flag instead of a fixed sleep, so the return below
        // counts as one after the 5 s gap.
        waitFor(() -> client.isIdle);
        c.restart().resume();
        // Exactly one more load. The screen stays open even though that load failed.
        assertEquals(first + 1, ads.fullScreen);
        assertFalse(c.get().isFinishing());
    }

    // Job 2 rules: a return within 5 s and the splash screen ask for no advert.
    @Test
    public void quickReturnAndSplashAskForNoAdvert() {
        AdvertCache.adverts = Collections.singletonList(advert("activemulti"));
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Zero before and after. A restart with no wait in between counts as a quick return.
        assertEquals(0, ads.fullScreen);
        splash.pause().stop();
        splash.restart().resume();
        assertEquals(0, ads.fullScreen);
    }

    // Job 3: a fresh install shows the consent dialog; agreeing stores it and goes on to the main screen.
    @Test
    public void agreeingStoresConsentAndGoesOn() {
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On a fresh install nothing has stored isAgreement, so the consent dialog shows on
        // creation.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.tvYes).performClick();
        assertFalse(d.isShowing());
        assertTrue(AppClient.getSharedPf().getBoolean("isAgreement"));
        // The splash finishes after the click has returned, so the test waits for that before
        // reading the started intent.
        waitFor(s::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // Job 3 rules: the first refusal swaps to the second panel, the second ends the app.
    @Test
    public void refusingTwiceEndsTheApp() throws InterruptedException {
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tvNo).performClick();
        assertEquals(View.GONE, d.findViewById(R.id.llOne).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.llTwo).getVisibility());
        assertFalse(s.isFinishing());
        Thread.sleep(1000); // the dialog drops a click within 1 s of the last
        d.findViewById(R.id.tvNo).performClick();
        assertTrue(s.isFinishing());
        assertFalse(AppClient.getSharedPf().getBoolean("isAgreement"));
        assertNull(nextStarted());
    }

    // Job 3: the four links open the user agreement, the privacy policy and the two list pages.
    @Test
    public void consentLinksOpenTheirPages() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tvAgreementContent);
        Spanned text = (Spanned) content.getText();
        List<Intent> opened = new ArrayList<>();
        // The spans are clicked in the order getSpans returns them. The index checks below rely on
        // that order matching the order of the links in the text.
        for (LinkSpan span : text.getSpans(0, text.length(), LinkSpan.class)) {
            span.onClick(content);
            opened.add(nextStarted());
        }
        assertEquals(4, opened.size());
        assertEquals(AgreementActivity.class.getName(), opened.get(0).getComponent().getClassName());
        // The int under key 0 tells AgreementActivity which page to show: 1 opens the user
        // agreement, and 2 opens the privacy policy, as the privacyUrl check below confirms.
        assertEquals(1, opened.get(0).getExtras().get("0"));
        assertEquals(2, opened.get(1).getExtras().get("0"));
        assertEquals(WebViewActivity.class.getName(), opened.get(2).getComponent().getClassName());
        // The fourth link passes its page address under key 0 and its title under key 1.
        assertTrue(opened.get(3).getStringExtra("0").startsWith("http://www.policy.example/"));
        assertEquals("第三方共享个人信息清单", opened.get(3).getStringExtra("1"));
        // Opening the second and fourth intents checks that the receiving screens load what the
        // links passed.
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, opened.get(1)).setup().get();
        assertEquals(AppConfig.privacyUrl, Shadows.shadowOf(agreement.getBinding().wvAgreement).getLastLoadedUrl());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, opened.get(3)).setup().get();
        assertEquals(opened.get(3).getStringExtra("0"), Shadows.shadowOf(page.getBinding().wvAgreement).getLastLoadedUrl());
    }

    // Job 3 rule: the low-storage toast shows below 300 MB free and not above.
    @Test
    public void lowStorageToastOnlyBelow300MB() {
        // Consent is preset so no dialog covers the start-up flow.
        AppClient.getUserData().isAgreement = true;
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Robolectric's StatFs shadow uses 4096-byte blocks. 70,000 free blocks is 286,720,000
        // bytes, about 273 MiB, which is under 300 MB. The 80,000 below is 327,680,000 bytes,
        // about 312 MiB, which is over. Both results hold whichever megabyte the app uses.
        ShadowStatFs.registerStats(path, 100_000, 70_000, 70_000);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("您的存储空间不足，请清理磁盘哦！", ShadowToast.getTextOfLatestToast());
        // Reset so the second run is judged by its own toasts; null then means no toast was shown.
        ShadowToast.reset();
        ShadowStatFs.registerStats(path, 100_000, 80_000, 80_000);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // Job 4: the splash fetches and downloads the resource and music lists, keeps the app settings
    // and the advert list, then opens the main screen.
    @Test
    public void prefetchDownloadsResourcesAndOpensMain() {
        AppClient.getUserData().isAgreement = true;
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls until every resource list has filled, the shouchang9999 preference no longer reads
        // the string "null", and the splash has finished.
        waitFor(() -> DataHelperKt.dropResources.size() >= 3 && DataHelperKt.commonResources.size() >= 4
                && DataHelperKt.boardResources.size() >= 4 && DataHelperKt.handSkinResources.size() >= 4
                && DataHelperKt.musicResources.size() >= 3 && DataHelperKt.soundResources.size() >= 3
                && DataHelperKt.effectResources.size() >= 3 && DataHelperKt.bgmResources.size() >= 3
                && !AppClient.getSharedPf().getString("shouchang9999").equals("null") && s.isFinishing());
        // The stored value and the first music entry are paths to files that now exist, so the
        // downloads were written and not only listed.
        assertTrue(new File(AppClient.getSharedPf().getString("shouchang9999")).isFile());
        assertTrue(new File(DataHelperKt.musicResources.get(0).getFilePath()).isFile());
        assertEquals("本地备案 00000000号", AppConfig.advertAppSet.getF_BeianCode());
        // The app settings are also kept as JSON under dataAdvertAppSet, which is the form the
        // server-down test preloads.
        assertTrue(AppClient.getSharedPf().getString("dataAdvertAppSet").contains("本地备案"));
        // An empty list, not null, shows that the advert request was answered and stored.
        assertEquals(Collections.emptyList(), AdvertCache.adverts);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // Job 4 error paths: with the servers down the cached app settings are used and the main screen
    // still opens; a splash advert that fails to load also goes on to the main screen.
    @Test
    public void serverDownUsesCachedSettingsAndOpensMain() throws IOException {
        AppClient.getUserData().isAgreement = true;
        // Preloads settings in the stored JSON form for the splash to fall back on.
        AppClient.getSharedPf().putString("dataAdvertAppSet", "{\"F_BeianCode\":\"cached\"}");
        // Stopped inside try and started again in finally, so a failure here cannot leave the
        // server off for the tests that follow.
        LocalServer.stop();
        try {
            SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitFor(() -> s.isFinishing() && AppConfig.advertAppSet != null);
        } finally {
            LocalServer.start();
        }
        // The preloaded value, not a fresh one, shows the cache was used.
        assertEquals("cached", AppConfig.advertAppSet.getF_BeianCode());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Without the fake installed, the "open" advert list is handed straight to getSuccessful,
        // and the splash must still finish.
        AdManagerProvider.adManager = null;
        SplashActivity s2 = Robolectric.buildActivity(SplashActivity.class).setup().get();
        s2.getSuccessful(Collections.singletonList(advert("open")));
        assertTrue(s2.isFinishing());
    }
}
