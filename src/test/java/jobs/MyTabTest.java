/*
 * Exercises the answers and my tabs and the screens they open under Robolectric, against AppApi,
 * whose static maps USERS, TOKENS, ORDERS and FEEDBACK the tests read and change. A test opens a
 * tab with tab, moves through the app with tap, item and started, builds each started screen from
 * its intent, and uses waitFor where a result comes back from a server call. weChatLogin plays a
 * whole login: it installs a signed WeChat package, sends WXEntryActivity a success code and
 * removes the package again, so later steps see no WeChat installed.
 */
package jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api.AdvertApiRequest;
import app.advert.AppSetCacheLoader;
import app.advert.AppSetSaver;
import app.download.AppConfig;
import app.download.LoadingDialogHolder;
import app.login.RequestBuilder;
import app.ui.spin.DataHelperKt;

import cn.torretia.newmymvpkotlin.activity.AboutActivity;
import cn.torretia.newmymvpkotlin.activity.AgreementActivity;
import cn.torretia.newmymvpkotlin.activity.BookTimeActivity;
import cn.torretia.newmymvpkotlin.activity.BookViewActivity;
import cn.torretia.newmymvpkotlin.activity.LoginActivity;
import cn.torretia.newmymvpkotlin.activity.MainActivity;
import cn.torretia.newmymvpkotlin.activity.MyActivity;
import cn.torretia.newmymvpkotlin.activity.OpinionActivity;
import cn.torretia.newmymvpkotlin.activity.ServiceH5Activity;
import cn.torretia.newmymvpkotlin.activity.TurthActivity;
import cn.torretia.newmymvpkotlin.activity.VipActivity;
import cn.torretia.newmymvpkotlin.activity.WebViewActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.dialog.CancelExitDialog;
import cn.torretia.newmymvpkotlin.dialog.ToastDialog;
import cn.torretia.newmymvpkotlin.dialog.WithdrawDialog;
import cn.torretia.newmymvpkotlin.fragment.BookFragment;
import cn.torretia.newmymvpkotlin.fragment.MyFragment;
import cn.torretia.newmymvpkotlin.wxapi.WXEntryActivity;
import cn.torretia.newmymvpkotlin.wxapi.WXPayEntryActivity;
import cn.torretia.permissions.ui.PermissionsActivity;

import com.google.gson.JsonObject;
import com.jiujiangym.turewords.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import response.ResponseCallback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.AppApi;
import testing.AppTest;

/** Jobs 31–42: 答案之书 and 我的 (answers, login, account, VIP, service, about, agreements, withdraw, old menu, feedback). */
public class MyTabTest extends AppTest {
    /**
     * Set by tab to the main screen built for the current test.
     */
    private MainActivity main;

    // ---- jobs ----

    @Test
    public void bookOfAnswersCountsDownThenAnswersInItsFont() {
        // Tab 3 is the answers tab; ivScan starts the countdown screen.
        BookFragment book = tab(3, BookFragment.class);
        book.getBinding().ivScan.performClick();
        BookTimeActivity time = Robolectric.buildActivity(BookTimeActivity.class, started(BookTimeActivity.class)).setup().get();
        Intent answer = null;
        // Moves the looper clock on in 500 ms steps, at most 20 of them, 10 s in all, and stops at
        // the first screen started, which must be the answer screen.
        for (int i = 0; i < 20 && answer == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            answer = next();
        }
        assertNotNull("countdown never opened the answer", answer);
        assertEquals(BookViewActivity.class.getName(), answer.getComponent().getClassName());
        assertTrue(time.isFinishing());
        BookViewActivity view = Robolectric.buildActivity(BookViewActivity.class, answer).setup().get();
        TextView text = view.getBinding().tvJieDa;
        assertFalse(text.getText().toString().isEmpty());
        // The answer text is drawn in the same typeface instance that DataHelperKt.getFontTypeface
        // returns.
        assertSame(DataHelperKt.getFontTypeface(), text.getTypeface());
        view.getBinding().ivZaiCi.performClick(); // 再来
        // Again starts a new countdown and closes the answer screen.
        started(BookTimeActivity.class);
        assertTrue(view.isFinishing());
    }

    @Test
    public void weChatLoginNeedsConsentThenLogsInAndShowsUser() {
        MyFragment my = tab(4, MyFragment.class);
        // Tab 4 is the my tab; a guest sees the logged-out label.
        assertEquals("未登录", my.getBinding().tv1.getText().toString());
        ActivityController<LoginActivity> login = openLogin(my);
        // Without the consent tick, the WeChat button only shows a toast.
        tap(login.get().getBinding().tvWxLogin);
        assertEquals("请同意用户协议和隐私协议哦", ShadowToast.getTextOfLatestToast());
        String openid = weChatLogin(login);
        // The server now knows the user, the token stored in the prefs maps back to that user's
        // openid, and the tab shows the server's nickname and the log-out button.
        assertTrue(AppApi.USERS.containsKey(openid));
        assertEquals(openid, AppApi.TOKENS.get(AppClient.getSharedPf().getString("token")));
        assertTrue(AppClient.getSharedPf().getBoolean("isLogin"));
        assertEquals(AppApi.USERS.get(openid).get("nickname"), my.getBinding().tv1.getText().toString());
        assertEquals(View.VISIBLE, my.getBinding().tvTui.getVisibility());
    }

    @Test
    public void qqLoginEndsInTheStandInsError() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // requestData(false) takes the other login path, which ends in an error toast and leaves
        // the user logged out.
        login.getPresenter().requestData(false);
        assertEquals("QQ login unavailable", ShadowToast.getTextOfLatestToast());
        assertFalse(AppClient.getUserData().isLogin);
    }

    @Test
    public void logOutEndsTheTokenAndRefreshes() {
        MyFragment my = tab(4, MyFragment.class);
        weChatLogin(openLogin(my));
        String token = AppClient.getUserData().token;
        // Confirming in the dialog ends the token on the server; the tab then resets to the guest
        // state and hides log-out and VIP.
        confirm(my, my.getBinding().tvTui, "是否确定退出账号？");
        waitFor(() -> "退出登录成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppApi.TOKENS.containsKey(token));
        assertFalse(AppClient.getSharedPf().getBoolean("isLogin"));
        assertEquals("未登录", my.getBinding().tv1.getText().toString());
        assertEquals(View.GONE, my.getBinding().tvTui.getVisibility());
        assertEquals(View.GONE, my.getBinding().ivVip.getVisibility());
    }

    @Test
    public void deleteAccountRemovesTheUser() {
        MyFragment my = tab(4, MyFragment.class);
        String openid = weChatLogin(openLogin(my));
        // Confirming removes the user from the server, and the tab falls back to the guest label.
        confirm(my, my.getBinding().tvZhuXiao, "是否确定注销账号？");
        waitFor(() -> "注销账号成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppApi.USERS.containsKey(openid));
        assertEquals("未登录", my.getBinding().tv1.getText().toString());
    }

    @Test
    public void buyVipCreatesOrdersButNeverPays() {
        MyFragment my = tab(4, MyFragment.class);
        String openid = weChatLogin(openLogin(my));
        VipActivity vip = openVip(my);
        // tvXieyi ticks the member terms, without which paying is refused.
        tap(vip.getBinding().tvXieyi);
        // weChatLogin removed WeChat again, so the WeChat payment ends with the not-installed
        // toast.
        tap(vip.getBinding().tvPayMoney); // WeChat, the default
        waitFor(() -> "您没有安装微信哦！".equals(ShadowToast.getTextOfLatestToast()));
        // tvAlipay switches the method; that payment ends as cancelled.
        tap(vip.getBinding().tvAlipay);
        tap(vip.getBinding().tvPayMoney);
        waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        int userId = (Integer) AppApi.USERS.get(openid).get("id");
        // Each attempt created one order for this user before the payment itself: type 1 for
        // WeChat, then 2 for Alipay, in that order.
        int[] payTypes = AppApi.ORDERS.stream().filter(o -> o.get("userId").equals(userId))
                .mapToInt(o -> (Integer) o.get("payType")).toArray();
        assertArrayEquals(new int[] {1, 2}, payTypes);
        // No payment went through, so the status stays "0" and the VIP screen stays open.
        assertEquals("0", AppClient.getUserData().status);
        assertFalse(vip.isFinishing());
    }

    @Test
    public void customerServiceOpensTheSettingsUrlAndOffersCamera() {
        // The service page's address comes from the settings, so they are loaded first.
        loadSettings();
        MyFragment my = tab(4, MyFragment.class);
        // Item 0 of the my tab's list opens the service page.
        item(my.getBinding().recyclerView, 0);
        Intent page = started(ServiceH5Activity.class);
        ServiceH5Activity service = Robolectric.buildActivity(ServiceH5Activity.class, page).setup().get();
        WebView web = service.getBinding().wvAgreement;
        String url = shadowOf(web).getLastLoadedUrl();
        // The address is the settings' custom_url, with the user id from the prefs, the device id,
        // the encoded guest name, the package name and fixed flags as its query.
        assertTrue(url, url.startsWith(AppConfig.advertAppSet.getCustom_url() + "?user_id="
                + AppClient.getSharedPf().getString("newUserid") + "&device_id=" + AppClient.getUserData().deviceId));
        assertTrue(url, url.contains("&nickname=" + Uri.encode("游客") + "&package_name=com.jiujiangym.turewords"));
        assertTrue(url, url.endsWith("&app_version=3.2.9&custom_img=0&android_req_permission=1"));
        // The page asks for a file: the chooser offers 相机/相册; the camera goes through the permission screen.
        Uri[][] answer = new Uri[1][];
        // The page's file request goes through the web view's chrome client; the callback records
        // what the page would receive.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, value -> answer[0] = value, new Params());
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("相机", chooser.getListView().getAdapter().getItem(0));
        // Item 0 of the chooser is the camera, which first opens the permission screen for CAMERA
        // alone.
        chooser.getListView().performItemClick(null, 0, 0);
        Intent ask = started(PermissionsActivity.class);
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA},
                shadowOf(permissions).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Result 0 is PERMISSION_GRANTED: the permission screen closes and the camera is started
        // with an output Uri from the app's file provider.
        permissions.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA}, new int[] {0});
        assertTrue(permissions.isFinishing());
        Intent camera = next();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        Uri output = camera.getParcelableExtra("output");
        assertEquals("com.jiujiangym.turewords.downloadhelper.fileprovider", output.getAuthority());
        // No photo has come back yet, so the page's callback has not been called.
        assertNull(answer[0]);

        // The album: denied at the prompt, then granted in the system settings; the next ask goes on.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, value -> answer[0] = value, new Params());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Item 1 is the album, which asks for READ_EXTERNAL_STORAGE.
        Intent album = started(PermissionsActivity.class);
        // -1 is PERMISSION_DENIED, the user refusing at the prompt.
        Robolectric.buildActivity(PermissionsActivity.class, album).setup().get()
                .onRequestPermissionsResult(1, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, new int[] {-1});
        // Granting it afterwards plays the system settings; a new permission screen built from the
        // same intent then finishes at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(Robolectric.buildActivity(PermissionsActivity.class, album).setup().get().isFinishing());

        // A logged-in user's name and avatar reach the page whole, reserved characters and all.
        AppClient.getUserData().isLogin = true;
        AppClient.getUserData().userName = "A&B=C";
        AppClient.getUserData().avatar = "http://x.example/a b.png#1";
        // Built again from the same intent, so the page reads the changed user.
        Uri user = Uri.parse(shadowOf(Robolectric.buildActivity(ServiceH5Activity.class, page).setup().get().getBinding().wvAgreement).getLastLoadedUrl());
        assertEquals("A&B=C", user.getQueryParameter("nickname"));
        assertEquals("http://x.example/a b.png#1", user.getQueryParameter("avatar"));
    }

    @Test
    public void aboutShowsVersionIcpAndLinks() {
        loadSettings();
        AppClient.getUserData().isAgreement = true; // agreed at the splash: the agreement links show
        MyFragment my = tab(4, MyFragment.class);
        // Item 1 opens the about screen.
        item(my.getBinding().recyclerView, 1);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started(AboutActivity.class)).setup().get();
        // The version line ends with the app's version name, and the ICP line shows the settings'
        // record number.
        assertTrue(about.getBinding().tvServerCode.getText().toString().endsWith("版本号:3.2.9"));
        assertEquals("ICP备案号:本地备案 00000000号 >", about.getBinding().tvBeiAnCode.getText().toString());
        about.getBinding().tvBeiAnCode.performClick();
        // The ICP line opens WebViewActivity with the settings' F_BeianUrl in extra "0" and the
        // page title in extra "1".
        Intent icp = started(WebViewActivity.class);
        assertEquals(AppConfig.advertAppSet.getF_BeianUrl(), icp.getStringExtra("0"));
        assertEquals("ICP备案号查询", icp.getStringExtra("1"));
        // llHtml, the agreement links, is shown only because consent was given.
        assertEquals(View.VISIBLE, about.getBinding().llHtml.getVisibility());
        tap(about.getBinding().tvUserUrl);
        // The user agreement link opens AgreementActivity with type 1.
        assertEquals(1, started(AgreementActivity.class).getIntExtra("0", 0));
    }

    @Test
    public void agreementAndPolicyPagesLoad() {
        MyFragment my = tab(4, MyFragment.class);
        RecyclerView list = my.getBinding().recyclerView;
        // Item 2 opens a fixed page in WebViewActivity.
        item(list, 2);
        assertPage(Robolectric.buildActivity(WebViewActivity.class, started(WebViewActivity.class)).setup().get().getBinding().wvAgreement,
                "http://www.vendor.example/b3d2568a-d204-445f-b11a-9b3f9592795c.html");
        int[] types = new int[3];
        // Items 5 and 3 start AgreementActivity; their types are read back, and each is then
        // paired by index with the title and page checked below.
        item(list, 5);
        types[0] = started(AgreementActivity.class).getIntExtra("0", 0);
        item(list, 3);
        types[1] = started(AgreementActivity.class).getIntExtra("0", 0);
        types[2] = 3; // from VipActivity's 会员服务协议
        String[] urls = {"http://www.policy.example/user.html", "http://www.policy.example/private.html", "http://www.policy.example/member.html"};
        String[] titles = {"用户协议", "隐私协议", "会员服务权益"};
        for (int i = 0; i < 3; i++) {
            // Each type is opened fresh from its own intent, so the title and page depend only on
            // extra "0".
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class).putExtra("0", types[i]);
            AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
            assertEquals(titles[i], page.getBinding().llTitle.getTitleView().getText().toString());
            assertPage(page.getBinding().wvAgreement, urls[i]);
        }
    }

    @Test
    public void withdrawConsentCountsDownConfirmsTwiceThenClearsData() throws InterruptedException {
        AppClient.getUserData().isAgreement = true; // agreed on the first start (AgreementDialog)
        MyFragment my = tab(4, MyFragment.class);
        // Item 6 is the withdraw item, shown because consent was given.
        item(my.getBinding().recyclerView, 6);
        WithdrawDialog dialog = (WithdrawDialog) ShadowDialog.getLatestDialog();
        TextView ok = dialog.getBinding().tvOk;
        waitFor(() -> ok.getText().toString().startsWith("确定( ")); // the 1 s timer ticks
        ok.performClick(); // locked while counting
        // The locked tap changed nothing: the dialog still shows its first title.
        assertEquals("撤回同意", dialog.getBinding().tvDialogTitle.getText().toString());
        for (int i = 0; i < 10 && !ok.getText().toString().equals("确定"); i++) { // the remaining ticks of the 1 s timer
            // MyWork is the dialog's timer step; running it by hand does one tick without waiting
            // a real second, and idle applies what the tick posted to the main thread.
            dialog.new MyWork().run();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("确定", ok.getText().toString());
        // The first confirm moves to a second warning; the second confirm starts clearing.
        tap(ok);
        assertEquals("无法继续使用应用", dialog.getBinding().tvDialogTitle.getText().toString());
        tap(ok);
        // A progress dialog shows while the app's data is cleared through ActivityManager.
        assertTrue(my.getProgressDialog().isShowing());
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        waitFor(() -> shadowOf(am).isApplicationUserDataCleared());
    }

    @Test
    public void oldMyMenuOpensEachItem() {
        AppClient.getUserData().isAgreement = true; // agreed at the splash: the withdraw item shows
        // TurthActivity with extra "0" set to 0 has a user icon that opens the older menu screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TurthActivity.class).putExtra("0", 0);
        TurthActivity truth = Robolectric.buildActivity(TurthActivity.class, intent).setup().get();
        truth.getBinding().ivUser.performClick();
        MyActivity menu = Robolectric.buildActivity(MyActivity.class, started(MyActivity.class)).setup().get();
        RecyclerView list = menu.getBinding().rvList;
        // Item 1 checks for updates and here reports the current version as the newest.
        item(list, 1);
        ToastDialog update = (ToastDialog) ShadowDialog.getLatestDialog();
        assertEquals("当前已经是最新版本\n无需更新操作！", update.getBinding().tvToastTitle.getText().toString());
        // Menu positions 0 to 5 paired with the screen each one starts; null marks item 1, which
        // only opens the dialog checked above.
        Class<?>[] screens = {AboutActivity.class, null, OpinionActivity.class, ServiceH5Activity.class, WebViewActivity.class, WebViewActivity.class};
        for (int i = 0; i < screens.length; i++) {
            if (screens[i] != null) {
                item(list, i);
                started(screens[i]);
            }
        }
        // Item 6, the withdraw item, opens WithdrawDialog.
        item(list, 6);
        assertTrue(ShadowDialog.getLatestDialog() instanceof WithdrawDialog);
    }

    @Test
    public void feedbackReachesTheServerAndThanks() {
        OpinionActivity opinion = openOpinion();
        opinion.getBinding().tvOpinionContent.setText("希望增加更多模式");
        opinion.getBinding().tvOpinionPhone.setText("13800000000");
        // Both fields are filled, so the request goes out, and the thanks dialog shows once the
        // server answers.
        opinion.getBinding().tvPostOk.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ToastDialog);
        // The server's FEEDBACK list holds the message and the contact exactly as typed.
        assertTrue(AppApi.FEEDBACK.stream().anyMatch(f -> f.get("message").equals("希望增加更多模式")
                && f.get("contact").equals("13800000000")));
        assertTrue(((ToastDialog) ShadowDialog.getLatestDialog()).getBinding().tvToastTitle.getText().toString().startsWith("反馈成功！"));
    }

    // ---- rules, branches, error paths ----

    @Test
    public void weChatCancelOrBadCodeEndsTheLoginWithAMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Consent is ticked first, so only the missing WeChat stops the login.
        tap(login.getBinding().isAgreement);
        tap(login.getBinding().tvWxLogin); // no WeChat on this phone
        assertEquals("您没有安装微信哦！", ShadowToast.getTextOfLatestToast());
        // The loading dialog is not left showing after the refusal.
        assertFalse(LoadingDialogHolder.dialog.isShowing());
        installWeChat();
        tap(login.getBinding().tvWxLogin);
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // errCode -2 is the user cancelling in WeChat: a toast, and the entry screen closes.
        wx.onResp(auth(-2, null));
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        assertTrue(wx.isFinishing());
        WXEntryActivity wx2 = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        wx2.onResp(auth(0, "")); // WeChat's API refuses the code
        // The failed exchange ends in a failure toast; the user stays logged out and the login
        // screen stays open.
        waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppClient.getUserData().isLogin);
        assertFalse(login.isFinishing());
    }

    @Test
    public void logOutWithAnEndedTokenFailsAndKeepsTheUser() {
        MyFragment my = tab(4, MyFragment.class);
        weChatLogin(openLogin(my));
        AppApi.TOKENS.remove(AppClient.getUserData().token); // ended elsewhere
        confirm(my, my.getBinding().tvTui, "是否确定退出账号？");
        waitFor(() -> "退出登录失败!".equals(ShadowToast.getTextOfLatestToast()));
        // The server refused the ended token, so the app keeps the user logged in.
        assertTrue(AppClient.getUserData().isLogin);
    }

    @Test
    public void vipNeedsTheTermsTickAndALogin() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get(); // a guest, from a VIP gate
        // Waits until selectedVip is set before tapping pay.
        waitFor(() -> vip.selectedVip != null);
        tap(vip.getBinding().tvPayMoney);
        assertEquals("请同意会员服务协议哦", ShadowToast.getTextOfLatestToast());
        // With the terms ticked, a guest is sent to the login screen with the isLoginCanPay
        // message instead of paying.
        tap(vip.getBinding().tvXieyi);
        tap(vip.getBinding().tvPayMoney);
        started(LoginActivity.class);
        assertEquals(vip.getString(R.string.isLoginCanPay), ShadowToast.getTextOfLatestToast());
        // tvFuWu opens the member terms, AgreementActivity type 3.
        tap(vip.getBinding().tvFuWu);
        assertEquals(3, started(AgreementActivity.class).getIntExtra("0", 0));
    }

    @Test
    public void weChatPayResultReachesVipScreen() {
        MyFragment my = tab(4, MyFragment.class);
        String openid = weChatLogin(openLogin(my));
        VipActivity vip = openVip(my);
        // A cancelled result (errCode -2) reaches the VIP screen as a failure toast, and the
        // status stays "0".
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(pay(-2));
        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
        assertEquals("0", AppClient.getUserData().status);
        AppApi.USERS.get(openid).put("vip", 2); // test code only: the server now holds the order as paid
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // A success result makes the VIP screen read the user again, take status "2" from the
        // server and close; the pay entry closes too.
        entry.onResp(pay(0));
        waitFor(vip::isFinishing);
        assertEquals("2", AppClient.getUserData().status);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void feedbackNeedsBothFieldsRefusesRepeatsAndShowsServerErrors() {
        OpinionActivity opinion = openOpinion();
        opinion.getBinding().tvOpinionContent.setText("内容");
        // The phone is empty, so the form is refused locally with a toast and no request.
        opinion.getBinding().tvPostOk.performClick();
        assertEquals("请输入完整信息！", ShadowToast.getTextOfLatestToast());
        // Whitespace-only fields pass the local check and are refused by the server with its own
        // message.
        opinion.getBinding().tvOpinionContent.setText("  ");
        opinion.getBinding().tvOpinionPhone.setText("  ");
        opinion.getBinding().tvPostOk.performClick();
        waitFor(() -> "请填写反馈内容和联系方式".equals(ShadowToast.getTextOfLatestToast()));
        // Sending the same text again is refused at once, before any request, because it matches
        // the last one sent.
        opinion.getBinding().tvPostOk.performClick();
        assertEquals("请输入不同的建议哦！", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    /** The app's main screen with the given bottom tab opened. */
    private <T extends Fragment> T tab(int index, Class<T> type) {
        // A fresh MainActivity on each call; main is replaced every time.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().ebFragmentList.tabList.get(index).performClick();
        // Runs everything the tab switch posted, so the fragment is attached before the search.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment of that type, resumed or not.
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("tab " + index + " has no " + type.getSimpleName());
    }

    /** Taps as a user does: the screens drop taps that follow the last one within 0.6 s (dialogs 1 s). */
    private static void tap(View view) {
        try {
            // Sleeps before the click, 50 ms past the longer window, so no tap is dropped for
            // following the previous one; this costs over a second of real time per tap.
            Thread.sleep(1050);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        // Runs what the click posted, so its toast, dialog or started screen is there to check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void item(RecyclerView list, int position) {
        // Measures and lays the list out by hand at 1080 × 5000 px so rows up to that height get
        // view holders; a position beyond it has no holder and ends in a null pointer.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next() {
        // The next intent off the application's started queue, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next started screen of that class (others started on the way are skipped). */
    private static Intent started(Class<?> screen) {
        // Consumes the intents it skips, so a later call can't find them.
        for (Intent intent = next(); intent != null; intent = next()) {
            // Implicit intents, such as the camera's, have no component and are skipped.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    private ActivityController<LoginActivity> openLogin(MyFragment my) {
        my.getBinding().conLogin.performClick();
        // Kept as a controller rather than the activity, so weChatLogin can pause and resume it.
        return Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class)).setup();
    }

    /** Ticks consent and logs in with WeChat as a device does: WeChat comes to the front, then answers with a code. */
    private static String weChatLogin(ActivityController<LoginActivity> login) {
        installWeChat();
        tap(login.get().getBinding().isAgreement);
        tap(login.get().getBinding().tvWxLogin);
        // The login starts an activity in WeChat's package, as a device would bring WeChat to the
        // front.
        assertEquals("com.tencent.mm", shadowOf(login.get()).getNextStartedActivity().getComponent().getPackageName());
        // Paused while WeChat is in front, as on a device.
        login.pause();
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // errCode 0 is success, and the code differs on every call.
        wx.onResp(auth(0, "code" + System.nanoTime()));
        // The entry screen finishes once it has passed the code on.
        waitFor(wx::isFinishing);
        // Back in front, the login screen finishes when the login is done.
        login.resume();
        waitFor(() -> login.get().isFinishing());
        // WeChat is removed again, so later steps in the same test see no WeChat.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.tencent.mm");
        // Maps the stored token back through TOKENS to the openid that USERS is keyed by.
        return AppApi.TOKENS.get(AppClient.getUserData().token);
    }

    /** Installs WeChat, signed as the WeChat SDK expects. */
    private static void installWeChat() {
        // Reads the SDK's own expected signature by reflection, so the installed package passes
        // the SDK's signature check.
        String signature = ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(
                WXAPIFactory.class.getClassLoader(), "com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature(signature)};
        // Installed in Robolectric's package manager, where the WeChat SDK looks for it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    private static SendAuth.Resp auth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        // A null or empty code is kept as given, for the cancel and bad-code cases.
        resp.code = code;
        return resp;
    }

    private static PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        // The tests use 0 for success and -2 for cancelled.
        resp.errCode = errCode;
        return resp;
    }

    private static void confirm(MyFragment my, View button, String title) {
        // The button opens a CancelExitDialog whose title tells which action will run.
        tap(button);
        CancelExitDialog dialog = (CancelExitDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, dialog.getBinding().tvCETitle.getText().toString());
        // tvCEOk confirms; the tap waits first, so the dialog's window has passed.
        tap(dialog.getBinding().tvCEOk);
    }

    private static VipActivity openVip(MyFragment my) {
        // The VIP icon is shown after a login and hidden after log-out, so this needs weChatLogin
        // first.
        assertEquals(View.VISIBLE, my.getBinding().ivVip.getVisibility());
        tap(my.getBinding().ivVip);
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, started(VipActivity.class)).setup().get();
        // selectedVip is set after the screen opens, so it is polled.
        waitFor(() -> vip.selectedVip != null);
        // The first of the 3 plans, id 1, is selected by default.
        assertEquals(1L, vip.selectedVip.getId()); // the first plan
        assertEquals(3, vip.getBinding().rvVipList.getAdapter().getItemCount());
        return vip;
    }

    private static OpinionActivity openOpinion() {
        // MyActivity is built directly; its item 2 starts the feedback screen.
        MyActivity menu = Robolectric.buildActivity(MyActivity.class).setup().get();
        item(menu.getBinding().rvList, 2);
        return Robolectric.buildActivity(OpinionActivity.class, started(OpinionActivity.class)).setup().get();
    }

    private static void assertPage(WebView web, String url) {
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    /** The settings as the splash screen fetches them from the ads server (AdvertPresenter). */
    private static void loadSettings() {
        // Cleared first, so the wait below ends only when the settings from this request have been
        // saved.
        AppConfig.advertAppSet = null;
        HashMap<String, Object> body = new HashMap<>();
        JsonObject entity = new JsonObject();
        entity.addProperty("F_Package", "com.example.demoapp");
        // code 0 and the entity carrying the package name make up the request body.
        body.put("code", 0);
        body.put("stringEntity", entity);
        ResponseCallback callback = new ResponseCallback();
        // The answer is handed to AppSetSaver and AppSetCacheLoader through ResponseCallback; the
        // wait below only needs AppConfig.advertAppSet to be set by them.
        callback.setCallbacks(AppSetSaver.INSTANCE, AppSetCacheLoader.INSTANCE);
        // RequestBuilder.baseUrl turns the host into the base address, and enqueue runs the call
        // asynchronously, hence the wait.
        new Retrofit.Builder().baseUrl(RequestBuilder.baseUrl("http://ads.example:8080"))
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(AdvertApiRequest.class).postStringEntity(body).enqueue(callback);
        waitFor(() -> AppConfig.advertAppSet != null);
    }

    /**
     * The least file request a page can make: one file, images only, no capture, and no title,
     * name hint or intent of its own.
     */
    private static final class Params extends WebChromeClient.FileChooserParams {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    }
}
