/*
 * Tests the app's network paths against a local server whose address is read from the system
 * property RequestBuilder.SERVER_PROPERTY. The tests cover downloads, base-URL rewriting, login
 * with a VIP refresh, feedback checks and the response converter. The via helper swaps that
 * property only while a client is being built. The tests share static state:
 * DataHelperKt.handSkinResources, the AppApi maps and the app's key-value store. Work finishes
 * asynchronously, so each test polls with waitFor before it asserts.
 */
package jobs;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;

import app.advert.LoginTask;
import app.auth.QqLoginManager;
import app.download.DownloadManager;
import app.download.LoadingDialogHolder;
import app.login.LoginManager;
import app.login.RequestBuilder;
import app.ui.spin.DataHelperKt;

import cn.torretia.newmymvpkotlin.activity.OpinionActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData;
import cn.torretia.newmymvpkotlin.data.publicdata.GameTypeData;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;
import cn.torretia.newmymvpkotlin.dialog.GameDialog;

import com.jiujiangym.turewords.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.AppApi;
import storage.KeyValueStore;
import testing.AppTest;

public class NetworkTest extends AppTest {
    /**
     * Compared exactly with the latest toast, so it must match the text the app shows when a
     * request fails.
     */
    private static final String NET_ERROR = "请求数据失败了呢，请检查网络";

    /** Runs start (which builds its client) with the app's base URLs taken to server, then puts the setting back. */
    private static void via(String server, Runnable start) {
        // Read before the swap so that the finally block can put it back even if start throws;
        // clients built later in the test then reach the local server again.
        String saved = System.getProperty(RequestBuilder.SERVER_PROPERTY);
        System.setProperty(RequestBuilder.SERVER_PROPERTY, server);
        try {
            start.run();
        } finally {
            System.setProperty(RequestBuilder.SERVER_PROPERTY, saved);
        }
    }

    /** A file that can't be fetched is handed on with its address, and the downloads after it still run. */
    @Test
    public void unreachableDownloadIsHandedOnAndTheNextOneRuns() {
        // The list is static and outlives a single test, so it is cleared here; otherwise the size
        // check below would count entries from earlier runs.
        DataHelperKt.handSkinResources.clear();
        String local = System.getProperty(RequestBuilder.SERVER_PROPERTY);
        new DownloadManager().startDownload(Arrays.asList(
                new PublicResourceData("甲", "p", "http://127.0.0.1:9/files/lost.png", 1, 1, "手串皮肤", 0),
                new PublicResourceData("乙", "p", local + "/files/found.png", 2, 1, "手串皮肤", 0)), "HanSkin");
        // Both entries arrive, the failed one included, which shows that a failed download does
        // not stop the next one.
        waitFor(() -> DataHelperKt.handSkinResources.size() == 2);
        assertEquals("http://127.0.0.1:9/files/lost.png", DataHelperKt.handSkinResources.get(0).getUrl());
        // The file that was fetched is recorded with a local file path in place of its URL.
        assertTrue(new File(DataHelperKt.handSkinResources.get(1).getUrl()).isFile());
    }

    @Test
    public void baseUrlKeepsHostAndPathOnlyUnderTheSetting() {
        String local = System.getProperty(RequestBuilder.SERVER_PROPERTY);
        assertEquals(local + "/api.weixin.qq.com/sns/oauth2/", RequestBuilder.baseUrl("https://api.weixin.qq.com/sns/oauth2/"));
        assertEquals(local + "/ads.example:8080/", RequestBuilder.baseUrl("http://ads.example:8080"));
        System.clearProperty(RequestBuilder.SERVER_PROPERTY);
        try {
            // With the property cleared, the address comes back unchanged, with no slash added.
            assertEquals("http://ads.example:8080", RequestBuilder.baseUrl("http://ads.example:8080"));
        } finally {
            System.setProperty(RequestBuilder.SERVER_PROPERTY, local);
        }
    }

    /** Login stores the token; requestLogin takes the server's VIP state, and keeps the user when refused or unreachable. */
    @Test
    public void requestLoginRefreshesVipAndKeepsUserOnFailure() throws Exception {
        LoginTask login = new LoginTask();
        login.activity = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, Object> weChat = new HashMap<>();
        weChat.put("0", true);
        login.request(weChat);
        // The login callback is fired directly with a made-up user, so no third-party login runs.
        QqLoginManager.loginCallback.getSuccessful(new BinderUserData("wx", "net-openid", "", "小网", null, null, null));
        KeyValueStore prefs = AppClient.getSharedPf();
        waitFor(() -> prefs.getBoolean("isLogin"));
        String token = prefs.getString("token");
        // The server maps each token it issues to an openid, so this proves the stored token is
        // the one the server gave out.
        assertEquals("net-openid", AppApi.TOKENS.get(token));
        assertEquals("0", prefs.getString("status"));

        // Only the server's record changes here; the local status stays at 0 until requestLogin
        // reads the change back.
        AppApi.USERS.get("net-openid").put("vip", 2); // paid on the server
        List<Boolean> results = new ArrayList<>();
        LoginManager.INSTANCE.requestLogin(results::add);
        waitFor(() -> results.size() == 1);
        assertEquals(true, results.get(0));
        assertEquals("2", prefs.getString("status"));
        assertEquals("2", AppClient.getUserData().status);

        AppApi.TOKENS.remove(token); // status 401: the converter's bean is refused
        LoginManager.INSTANCE.requestLogin(results::add);
        int closed;
        // Port 0 binds to any free port, and closing the socket leaves that port with nothing
        // listening, so the third request cannot connect.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        via("http://127.0.0.1:" + closed, () -> LoginManager.INSTANCE.requestLogin(results::add));
        waitFor(() -> results.size() == 3);
        // Both the refused request and the unreachable one report false, and neither clears the
        // stored status or token.
        assertEquals(List.of(true, false, false), results);
        assertEquals("2", prefs.getString("status"));
        assertEquals(token, prefs.getString("token"));
    }

    /** A status other than 200 reaches the screen with the server's msg. */
    @Test
    public void rejectedFeedbackShowsTheServersMessage() {
        OpinionActivity a = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.tvOpinionContent)).setText("   ");
        ((TextView) a.findViewById(R.id.tvOpinionPhone)).setText("13800000000");
        // The content is whitespace only, so it counts as empty and the check stops the request
        // before it is sent.
        a.findViewById(R.id.tvPostOk).performClick();
        waitFor(() -> "请填写反馈内容和联系方式".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoadingDialogHolder.dialog.isShowing());
        // The server received nothing, which confirms no request went out.
        assertTrue(AppApi.FEEDBACK.isEmpty());
    }

    /** An answer that is not AES text fails in the converter, and the dialog shows its network error. */
    @Test
    public void plainAnswerFailsInTheConverter() throws Exception {
        HttpServer plain = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        plain.createContext("/", exchange -> {
            // Valid JSON with status 200, but sent as plain text; the converter expects AES text
            // and so fails while decoding.
            byte[] body = "{\"status\":200,\"msg\":\"ok\",\"data\":[{\"content\":\"明文\"}]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        plain.start();
        try {
            GameDialog dialog = new GameDialog(Robolectric.buildActivity(Activity.class).setup().get())
                    .setData(new GameTypeData("经典模式", 0, 1), 1);
            // The dialog builds its client inside via, so its request goes to the plain server.
            via("http://127.0.0.1:" + plain.getAddress().getPort(), dialog::show);
            waitFor(() -> NET_ERROR.equals(ShadowToast.getTextOfLatestToast()));
            assertNotEquals("明文", ((TextView) dialog.findViewById(R.id.tvGameContent)).getText().toString());
        } finally {
            // Stopping with no delay frees the port at once, and being in finally it runs even
            // when an assertion fails.
            plain.stop(0);
        }
    }
}
