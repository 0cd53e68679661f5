/*
 * Drives screens, dialogs, fragments and a presenter under Robolectric against the local server
 * set up by AppTest, each test building its own activities. Screens are opened through open, which
 * checks the manifest before start builds them; dialogs and fragments ride on the bare activity
 * from host. Each interaction goes through click, which idles the main looper and waits past the
 * double-click guard before clicking and idles again so the click's effects land. StartCheck then
 * reads the intents an activity started, one per call, in the order the clicks made them.
 */
package jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.advert2.AdvertCache;
import app.ui.spin.DataHelperKt;
import app.webview.CustomWebViewClient;

import cn.torretia.newmymvpkotlin.activity.AddTextActivity;
import cn.torretia.newmymvpkotlin.activity.AgreementActivity;
import cn.torretia.newmymvpkotlin.activity.CoinActivity;
import cn.torretia.newmymvpkotlin.activity.DiceActivity;
import cn.torretia.newmymvpkotlin.activity.MuyuSettingActivity;
import cn.torretia.newmymvpkotlin.activity.RandomActivity;
import cn.torretia.newmymvpkotlin.activity.RockActivity;
import cn.torretia.newmymvpkotlin.activity.SystemSetActivity;
import cn.torretia.newmymvpkotlin.activity.VipActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;
import cn.torretia.newmymvpkotlin.data.publicdata.H5Data;
import cn.torretia.newmymvpkotlin.databinding.FragmentGameBinding;
import cn.torretia.newmymvpkotlin.databinding.FragmentHtmlBinding;
import cn.torretia.newmymvpkotlin.databinding.FragmentTruthBinding;
import cn.torretia.newmymvpkotlin.dialog.GameManageDialog;
import cn.torretia.newmymvpkotlin.dialog.HandSkinDialog;
import cn.torretia.newmymvpkotlin.dialog.HomeSkinDialog;
import cn.torretia.newmymvpkotlin.dialog.VipDialog;
import cn.torretia.newmymvpkotlin.dialog.ZpOutcomeDialog;
import cn.torretia.newmymvpkotlin.fragment.GameFragment;
import cn.torretia.newmymvpkotlin.fragment.HtmlFragment;
import cn.torretia.newmymvpkotlin.fragment.TruthFragment;
import cn.torretia.newmymvpkotlin.presenter.MainPresenter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import mvp.BaseView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppTest;

public class UnreachedScreensTest extends AppTest {
    /**
     * setup() runs the activity through its launch lifecycle, so bindings and views exist when the
     * test reads them.
     */
    private static <A extends Activity> A start(Class<A> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** Starts one of the app's screens by intent, as registered in the manifest. */
    private static <A extends Activity> A open(Class<A> c, Intent intent) {
        // With no intent an explicit one for the class is built; a given intent, such as one a
        // dialog started, is used as it is so its extras reach the screen.
        Intent i = intent == null ? new Intent(RuntimeEnvironment.getApplication(), c) : intent;
        // resolveActivity gives null when the manifest declares no matching activity, so the test
        // fails here, naming the class, instead of building a screen the app could not reach.
        assertNotNull(c.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(i, 0));
        return start(c, i);
    }

    /** A plain activity to show the dialogs and fragments in (the app opens them from none). */
    private static AppCompatActivity host() {
        // Goes through start rather than open, so no manifest lookup is made for this bare
        // activity.
        return start(AppCompatActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppCompatActivity.class));
    }

    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity host = host();
        // commitNow attaches the fragment synchronously, so its view and binding are ready when
        // host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** Clicks after the screens' 600 ms double-click guard (on the wall clock) has passed. */
    private static void click(View v) {
        // idleFor moves the looper clock a second ahead and runs delayed tasks; the sleep then
        // moves the wall clock, which the guard reads, past its 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        // Runs what the click posted, such as toasts, dialogs and activity starts, before the test
        // checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // A zero measure spec is unspecified, and the fixed 1000 by 2000 layout gives the layout
        // manager room to bind rows; findViewByPosition returns null for a row that was never laid
        // out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void systemSetOpensAgreementsAndToastsLogout() {
        // Rows 0 and 1 each start the agreement screen with extra 1 or 2; row 2 only toasts, as no
        // user is logged in, and the logout entry stays hidden.
        SystemSetActivity a = open(SystemSetActivity.class, null);
        RecyclerView list = a.getBinding().rvSetList;
        StartCheck check = new StartCheck(a);
        click(row(list, 0));
        check.started(AgreementActivity.class, 1);
        click(row(list, 1));
        check.started(AgreementActivity.class, 2);
        click(row(list, 2));
        assertEquals("登录之后才能使用此功能哦！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.getBinding().tvLogOut.getVisibility());
    }

    @Test
    public void muyuSettingOpensByIntent() {
        MuyuSettingActivity a = open(MuyuSettingActivity.class, null);
        // The binding's root must be the first child of the content frame, which ties the screen's
        // layout to its binding.
        assertSame(a.getBinding().getRoot(), ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** AddTextActivity refuses empty and over-six-character text and posts the rest to the dialog that asked. */
    @Test
    public void handSkinDialogGetsTextFromAddText() {
        AppCompatActivity host = host();
        // Extra "0" set to 0 marks the hand-skin dialog as the requester; the home-skin test below
        // expects 1.
        HandSkinDialog dialog = new HandSkinDialog(host).setHandData("功德+1", 0);
        dialog.show();
        // the skins arrive from the server without a failure toast
        waitFor(() -> !DataHelperKt.handSkinResources.isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
        click(dialog.getBinding().tvAddData);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(0, intent.getExtras().get("0"));
        AddTextActivity add = open(AddTextActivity.class, intent);
        click(add.getBinding().tvAddOk);
        assertEquals("请输入文案哦", ShadowToast.getTextOfLatestToast());
        // Seven characters are one over the limit, so the screen toasts and stays open; six are
        // accepted and the screen finishes.
        add.getBinding().edInputTxt.setText("一二三四五六七");
        click(add.getBinding().tvAddOk);
        assertEquals("文案不能超过6个字哦", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        add.getBinding().edInputTxt.setText("一二三四五六");
        click(add.getBinding().tvAddOk);
        assertTrue(add.isFinishing());
        // Three rows: the two texts present before plus the one just added.
        assertEquals(3, dialog.getBinding().rvTextList.getAdapter().getItemCount());
        dialog.dismiss();
        // Read after dismiss, the point at which the test expects the dialog's texts to be stored
        // comma-joined.
        assertEquals("功德+1,好运+1,一二三四五六", AppClient.getSharedPf().getString("levitationText"));
    }

    @Test
    public void homeSkinDialogGetsTextFromAddText() {
        AppCompatActivity host = host();
        HomeSkinDialog dialog = new HomeSkinDialog(host).setHomeData("功德+1", 0, 0);
        dialog.show();
        click(dialog.getBinding().tvHomeAddData);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Extra 1 here, against 0 for the hand-skin dialog, tells the add screen which dialog
        // asked.
        assertEquals(1, intent.getExtras().get("0"));
        AddTextActivity add = open(AddTextActivity.class, intent);
        add.getBinding().edInputTxt.setText("平安");
        click(add.getBinding().tvAddOk);
        assertEquals(3, dialog.getBinding().rvHomeTextList.getAdapter().getItemCount());
        dialog.dismiss();
        assertEquals("功德+1,好运+1,平安", AppClient.getSharedPf().getString("homeLevitationText"));
    }

    @Test
    public void gameFragmentButtonsOpenTheirGames() {
        GameFragment f = new GameFragment();
        // Starts made from the fragment are recorded on its host activity, so StartCheck watches
        // the host.
        StartCheck check = new StartCheck(host(f));
        FragmentGameBinding b = f.getBinding();
        click(b.tvRandom);
        check.started(RandomActivity.class, null);
        click(b.tvDice);
        check.started(DiceActivity.class, null);
        click(b.tvCoin);
        check.started(CoinActivity.class, null);
        click(b.tvRock);
        check.started(RockActivity.class, null);
    }

    /** The last type-0 advert gives the page; when it has loaded, the page's getUserInfoFromAndroid gets the user as JSON. */
    @Test
    public void htmlFragmentLoadsAdvertPageAndHandsUserInfo() {
        List<AdvertData> saved = AdvertCache.adverts;
        // Two type-0 entries around one of type 5; the page expected below comes from the last
        // type-0 one, not the first. The list is a mutable ArrayList.
        AdvertCache.adverts = new ArrayList<>(List.of(
                new AdvertData(null, "web", 0, "", "http://old.example/", null, "http://site.example/", 0, 0),
                new AdvertData(null, "open", 5, "", "http://splash.example/", null, "x", 0, 0),
                new AdvertData(null, "web", 0, "", "http://page.example/h5", null, "http://site.example/", 0, 0)));
        // The token is set before the fragment is attached so it appears in the script the page
        // receives.
        AppClient.getUserData().token = "tok-1";
        HtmlFragment f = new HtmlFragment();
        // The finally block restores the shared cache even if attaching fails, so later tests see
        // the original adverts.
        try {
            host(f);
        } finally {
            AdvertCache.adverts = saved;
        }
        WebView web = ((FragmentHtmlBinding) f.getBinding()).wvWeb;
        assertEquals("http://page.example/h5", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        CustomWebViewClient client = (CustomWebViewClient) shadowOf(web).getWebViewClient();
        // Called by hand because the WebView loads nothing here, so the page never finishes on its
        // own.
        client.onPageFinished(web, "http://page.example/h5");
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // The script is the failure message, showing what was sent when the check fails.
        assertTrue(js, js.startsWith("getUserInfoFromAndroid(\"{") && js.contains("tok-1"));
    }

    /** Saved players fill the wheel; a spin needs a mode from the server, then shows a player with the mode. */
    @Test
    public void truthFragmentSpinsSavedPlayers() {
        // Two names, comma-separated, under the preference the wheel reads.
        AppClient.getSharedPf().putString("homeUser", "Ann,Bob");
        TruthFragment f = new TruthFragment();
        host(f);
        FragmentTruthBinding b = f.getBinding();
        assertEquals(1, b.llZPBg.llAddZpPiew.getChildCount());
        // Spinning before any mode is chosen only toasts.
        click(b.ivZZ);
        assertEquals("快去选择一个游戏模式吧", ShadowToast.getTextOfLatestToast());
        // The click is repeated until the mode dialog is the latest dialog, since it waits on the
        // server's modes.
        waitFor(() -> {
            click(b.ivGameManage);
            return ShadowDialog.getLatestDialog() instanceof GameManageDialog;
        });
        GameManageDialog modes = (GameManageDialog) ShadowDialog.getLatestDialog();
        // Picking the first mode must close the dialog.
        click(row(modes.getBinding().rvGameList, 0));
        assertFalse(modes.isShowing());
        click(b.ivZZ);
        // Four seconds of looper time run the spin's delayed steps until the outcome dialog is
        // shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ZpOutcomeDialog outcome = (ZpOutcomeDialog) ShadowDialog.getLatestDialog();
        assertTrue(outcome.isShowing());
        // The chosen player must be one of the two saved names.
        assertTrue(List.of("Ann", "Bob").contains(outcome.getBinding().tvChoseName.getText().toString()));
    }

    @Test
    public void vipDialogOpensVip() {
        AppCompatActivity host = host();
        VipDialog dialog = new VipDialog(host);
        dialog.show();
        click(dialog.getBinding().tvToVipOk);
        assertEquals(VipActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Confirming starts the VIP screen and also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mainPresenterDeliversH5List() {
        List<List<? extends H5Data>> got = new ArrayList<>();
        MainPresenter presenter = new MainPresenter();
        // The presenter uses the bare host activity and a view that fails the test on any error
        // message and collects each successful delivery.
        presenter.activity = host();
        presenter.view = new BaseView<List<? extends H5Data>>() {
            @Override
            public void getMessage(String message) {
                fail(message);
            }

            @Override
            public void getSuccessful(List<? extends H5Data> data) {
                got.add(data);
            }
        };
        presenter.requestData();
        // requestData answers asynchronously, so the looper is run until a list has arrived.
        waitFor(() -> !got.isEmpty());
        // The second entry must carry the expected name and an http URL.
        assertEquals("联系客服", got.get(0).get(1).getName());
        assertTrue(got.get(0).get(1).getUrl().startsWith("http://"));
    }

    private static final class StartCheck {
        private final Activity activity;

        StartCheck(Activity activity) {
            this.activity = activity;
        }

        /**
         * Each call takes the oldest started intent not yet taken, so calls must follow the order
         * of the clicks; a null extra skips the check of extra "0".
         */
        void started(Class<?> c, Object extra) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(c.getName(), intent.getComponent().getClassName());
            if (extra != null) {
                assertEquals(extra, intent.getExtras().get("0"));
            }
        }
    }
}
