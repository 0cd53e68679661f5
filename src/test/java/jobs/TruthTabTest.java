/*
 * Exercises the 真心话 tab under Robolectric: prompt prefetch, the player editor and its limits,
 * choosing and unlocking game modes, the quick truth-or-dare picker, the player wheel and the
 * quick quiz, including what each does when requests fail. Most tests start MainActivity and find
 * the tab through its fragment. Views are clicked mostly through tap, which keeps taps more than a
 * second apart and then runs pending main-thread work. Requests are made to fail with serverDown.
 * After each test the local server is started again and the advert list is cleared. Results that
 * arrive asynchronously or on a real-time timer are awaited with waitFor or idleReal.
 */
package jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.advert2.AdvertCache;
import app.login.RequestBuilder;
import app.ui.spin.DataHelperKt;
import cn.torretia.newmymvpkotlin.activity.FastQuestionActivity;
import cn.torretia.newmymvpkotlin.activity.FastZhenActivity;
import cn.torretia.newmymvpkotlin.activity.MainActivity;
import cn.torretia.newmymvpkotlin.activity.TurthActivity;
import cn.torretia.newmymvpkotlin.adapter.EditAdapter;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;
import cn.torretia.newmymvpkotlin.data.publicdata.GameData;
import cn.torretia.newmymvpkotlin.databinding.ActivityFastQueestionBinding;
import cn.torretia.newmymvpkotlin.databinding.ActivityTurthBinding;
import cn.torretia.newmymvpkotlin.databinding.FragmentHomeBinding;
import cn.torretia.newmymvpkotlin.databinding.Item2Binding;
import cn.torretia.newmymvpkotlin.databinding.Item3Binding;
import cn.torretia.newmymvpkotlin.databinding.ItemEditBinding;
import cn.torretia.newmymvpkotlin.databinding.ItemGamemanageBinding;
import cn.torretia.newmymvpkotlin.dialog.BatchDialog;
import cn.torretia.newmymvpkotlin.dialog.GameDialog;
import cn.torretia.newmymvpkotlin.dialog.GameManageDialog;
import cn.torretia.newmymvpkotlin.dialog.HomeEditDialog;
import cn.torretia.newmymvpkotlin.dialog.ToastVideoDialog;
import cn.torretia.newmymvpkotlin.dialog.VipNewDialog;
import cn.torretia.newmymvpkotlin.dialog.ZpOutcomeDialog;
import cn.torretia.newmymvpkotlin.fragment.TruthFragment;
import cn.torretia.newmymvpkotlin.fragment.TruthNewFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.LocalServer;
import testing.AppTest;

/** Jobs 6–11: the 真心话 tab, its player list, game modes, quick picker, player wheel and quick Q&A. */
public class TruthTabTest extends AppTest {
    /**
     * Toast text the app shows when a request fails. Tests wait for it because the failure arrives
     * after the request has returned.
     */
    private static final String NET_ERROR = "请求数据失败了呢，请检查网络";
    /**
     * Static, so the one-second spacing in tap also holds across tests, not just within one.
     */
    private static long lastTap;

    @After
    public void restore() throws IOException {
        LocalServer.start();
        AdvertCache.adverts = null;
    }

    // ---- job 6: prompt lists prefetched on start

    @Test
    public void homeTabPrefetchesTruthAndDareLists() {
        // Both lists are cleared first so the wait below sees a fresh fill and not earlier
        // contents.
        DataHelperKt.zhenList.clear();
        DataHelperKt.maoList.clear();
        home();
        waitFor(() -> DataHelperKt.zhenList.size() == 20 && DataHelperKt.maoList.size() == 20);
        // Each list holds only prompts of its own type: 1 in zhenList and 2 in maoList.
        for (GameData g : DataHelperKt.zhenList) assertEquals(1, g.getType());
        for (GameData g : DataHelperKt.maoList) assertEquals(2, g.getType());
    }

    // ---- job 7: manage players

    @Test
    public void playersAreEditedAndStored() {
        FragmentHomeBinding home = home();
        tap(home.ivPlayer);
        HomeEditDialog edit = (HomeEditDialog) ShadowDialog.getLatestDialog();
        tap(edit.getBinding().llAddAnswer);
        row(edit, 0).edItemText.setText("张三");
        tap(edit.getBinding().llAddAnswer); // left empty: dropped
        // The blank line is skipped. The rows are then 张三, the empty row, 李四, 王五 and 赵六, which is
        // why index 3 below is 王五. Saving drops the empty row and joins the rest with commas.
        batch(edit, "李四\n\n王五\n赵六");
        tap(row(edit, 3).ivEditDelete); // 王五
        tap(edit.getBinding().editOk);
        assertFalse(edit.isShowing());
        assertEquals("张三,李四,赵六", AppClient.getSharedPf().getString("homeUser"));
    }

    @Test
    public void playerListTakesTwoToSixteenNames() {
        FragmentHomeBinding home = home();
        tap(home.ivPlayer);
        HomeEditDialog edit = (HomeEditDialog) ShadowDialog.getLatestDialog();
        tap(edit.getBinding().llAddAnswer);
        row(edit, 0).edItemText.setText("张三");
        tap(edit.getBinding().editOk);
        // One name is refused on save, and the dialog stays open.
        assertEquals("请编辑两个及其以上的选项吧", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isShowing());

        // names(2, 17) gives 玩家2 to 玩家17, which is 16 lines. With one row present only 15 slots
        // are free, so the batch is refused and its dialog stays open for the retry below.
        BatchDialog batch = batch(edit, names(2, 17)); // 16 names, 15 free slots
        assertEquals("最多还能添加15个选项哦", ShadowToast.getTextOfLatestToast());
        // Fifteen names bring the list to exactly 16, so the next single add is refused.
        batch.getBinding().edAllIssue.setText(names(2, 16));
        tap(batch.getBinding().editAllOk);
        tap(edit.getBinding().llAddAnswer);
        assertEquals("最多添加16个选项哦", ShadowToast.getTextOfLatestToast());
        tap(edit.getBinding().editOk);
        // The list scrolled to its end after the batch; the first name must survive the reused rows.
        assertEquals("张三," + names(2, 16).trim().replace('\n', ','), AppClient.getSharedPf().getString("homeUser"));
    }

    // ---- job 8: choose game mode

    @Test
    public void freeModeIsChosenAndStartsTheWheel() {
        AppClient.getSharedPf().putString("homeUser", "甲,乙");
        FragmentHomeBinding home = home();
        GameManageDialog modes = modes(home);
        // Four modes are listed. Row 1 is the one checked here.
        assertEquals(4, modes.getBinding().rvGameList.getAdapter().getItemCount());
        ItemGamemanageBinding friends = ItemGamemanageBinding.bind(modeRow(modes, 1));
        assertEquals("朋友聚会", friends.tvTypeTitle.getText().toString());
        tap(friends.getRoot());
        assertFalse(modes.isShowing());
        tap(home.ivZhen);
        Intent wheel = nextStarted();
        assertEquals(TurthActivity.class.getName(), wheel.getComponent().getClassName());
        // The wheel receives the chosen mode's row index under key 0. Row 1 here gives 1, just as
        // row 3 gives 3 and row 2 gives 2 in the next test.
        assertEquals(1, wheel.getIntExtra("0", -1));
    }

    @Test
    public void lockedModeUnlocksThroughTheRewardPath() {
        AppClient.getSharedPf().putString("homeUser", "甲,乙");
        FragmentHomeBinding home = home();
        // With a "Lock" advert a locked mode stays locked: closing the prompt chooses nothing; OK runs
        // the reward video, which the ad stand-in never delivers, and the code unlocks on that answer.
        AdvertCache.adverts = new ArrayList<>(Collections.singletonList(
                new AdvertData("1", "Lock", 1, "app", "code", null, "", 720, 1280)));
        GameManageDialog modes = modes(home);
        View deepNight = modeRow(modes, 3);
        // With the Lock advert present, the row shows its lock icon.
        assertEquals(View.VISIBLE, ItemGamemanageBinding.bind(deepNight).ivTypeLock.getVisibility());
        tap(deepNight);
        tap(((ToastVideoDialog) ShadowDialog.getLatestDialog()).getBinding().ivToastVideoBreak);
        // Closing the prompt leaves the mode list open with nothing chosen.
        assertTrue(modes.isShowing());
        tap(deepNight);
        tap(((ToastVideoDialog) ShadowDialog.getLatestDialog()).getBinding().tvToastVideoOk);
        // OK takes the reward path, and the app unlocks the mode when that path answers.
        assertEquals("已经解锁新游戏模式啦！", ShadowToast.getTextOfLatestToast());
        assertFalse(modes.isShowing());
        tap(home.ivZhen);
        assertEquals(3, nextStarted().getIntExtra("0", -1));

        // No "Lock" advert (the ad server has none): a locked mode is shown free and chosen at once.
        AdvertCache.adverts = null;
        View lovers = modeRow(modes(home), 2);
        // INVISIBLE rather than GONE, so the row keeps its layout while showing no lock.
        assertEquals(View.INVISIBLE, ItemGamemanageBinding.bind(lovers).ivTypeLock.getVisibility());
        tap(lovers);
        assertFalse(modes.isShowing());
        tap(home.ivMao);
        assertEquals(2, nextStarted().getIntExtra("0", -1));
    }

    @Test
    public void serverDownLeavesListsRefusesModesAndEmptyPicker() {
        DataHelperKt.zhenList.clear();
        // One cached prompt is put in place so the test can check that a failed refresh keeps it.
        DataHelperKt.zhenList.add(new GameData(1, "经典模式", 1, "旧题", 0));
        AppClient.getSharedPf().putString("homeUser", "甲,乙");
        serverDown();
        FragmentHomeBinding home = home();
        waitFor(() -> ShadowToast.showedToast(NET_ERROR));
        assertEquals("旧题", DataHelperKt.zhenList.get(0).getContent());
        tap(home.ivMode);
        // With the server down the mode list never arrived, so opening it gives a toast instead of
        // the dialog.
        assertEquals("获取模式失败了,请等会再试试吧", ShadowToast.getTextOfLatestToast());
        // No mode chosen: the picker opens instead of the wheel, even with players.
        tap(home.ivMao);
        Intent picker = nextStarted();
        assertEquals(FastZhenActivity.class.getName(), picker.getComponent().getClassName());
        // With no mode chosen, the dare button sends the picker 1 under key 0; the truth picker
        // gets 0.
        assertEquals(1, picker.getIntExtra("0", -1));
        // The error text may already be the latest toast, so the test waits for the count to rise
        // instead of matching the text.
        int toasts = ShadowToast.shownToastCount();
        FastZhenActivity dare = open(picker);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(NET_ERROR, ShadowToast.getTextOfLatestToast());
        assertTrue(dare.questions.isEmpty());
    }

    // ---- job 9: quick truth/dare picker

    @Test
    public void quickPickerCyclesAndStopsOnAPrompt() throws InterruptedException {
        tap(home().ivZhen); // no players, no mode
        ActivityController<FastZhenActivity> screen = Robolectric.buildActivity(FastZhenActivity.class, nextStarted()).setup();
        FastZhenActivity picker = screen.get();
        // Sent to the background while the prompts load and brought back: the load goes on.
        screen.pause().stop();
        // Stopping the screen leaves the prompt request running, so the list still fills after the
        // screen comes back.
        assertFalse(picker.getRequest().isCanceled());
        screen.restart().start().resume();
        waitFor(() -> picker.questions.size() == 100);
        TextView shown = picker.getBinding().tvGameContent;
        ImageView ok = picker.getBinding().ivGameOk;
        ok.performClick();
        Set<String> seen = new HashSet<>();
        // waitFor re-runs this check, collecting each shown text until four different prompts have
        // appeared, which shows the picker is cycling.
        waitFor(() -> {
            seen.add(shown.getText().toString());
            return seen.size() >= 4;
        });
        ok.performClick();
        // The second click stops the cycle and deselects the button.
        assertFalse(ok.isSelected());
        // The display gets 300 ms to settle. The text must then stay the same for 500 ms more and
        // be one of the loaded prompts.
        idleReal(300);
        String landed = shown.getText().toString();
        idleReal(500);
        assertEquals(landed, shown.getText().toString());
        assertTrue(picker.questions.stream().anyMatch(q -> q.getContent().equals(landed)));
    }

    @Test
    public void quickPickerGivesTwoFreeStartsThenAsksForVip() {
        FastZhenActivity picker = open(intent(FastZhenActivity.class, 0));
        ImageView ok = picker.getBinding().ivGameOk;
        // Each pass starts the picker, which selects the button, and then stops it. That uses up
        // the two free starts.
        for (int i = 0; i < 2; i++) {
            ok.performClick();
            assertTrue(ok.isSelected());
            ok.performClick();
        }
        ok.performClick();
        assertFalse(ok.isSelected());
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipNewDialog);
        // The limit is counted per picker type: only the truth flag is set.
        assertTrue(AppClient.getSharedPf().getBoolean("isZhenTwoMore"));
        assertFalse(AppClient.getSharedPf().getBoolean("isMaoTwoMore"));

        // The flag outlives the visit: a new truth picker offers only VIP; the dare picker still starts.
        FastZhenActivity again = open(intent(FastZhenActivity.class, 0));
        // The dialog shown before the click is kept so a new VIP dialog can be told apart from the
        // old one.
        Dialog before = ShadowDialog.getLatestDialog();
        again.getBinding().ivGameOk.performClick();
        assertFalse(again.getBinding().ivGameOk.isSelected());
        assertNotSame(before, ShadowDialog.getLatestDialog());
        FastZhenActivity dare = open(intent(FastZhenActivity.class, 1));
        dare.getBinding().ivGameOk.performClick();
        assertTrue(dare.getBinding().ivGameOk.isSelected());
        dare.getBinding().ivGameOk.performClick();

        // Once status is "2", the picker starts again despite the stored flag.
        AppClient.getUserData().status = "2"; // VIP
        again.getBinding().ivGameOk.performClick();
        assertTrue(again.getBinding().ivGameOk.isSelected());
        again.getBinding().ivGameOk.performClick();
    }

    // ---- job 10: player wheel and round

    @Test
    public void wheelLandsOnAPlayerAndFetchesAPrompt() throws IOException {
        AppClient.getSharedPf().putString("homeUser", "甲,乙,丙");
        FragmentHomeBinding home = home();
        tap(modeRow(modes(home), 1)); // 朋友聚会, modeType 2
        tap(home.ivMao);
        TurthActivity game = open(nextStarted());
        ActivityTurthBinding b = game.getBinding();
        // With three players the wheel's labels bind as Item3Binding; with two they bind as
        // Item2Binding.
        Item3Binding labels = Item3Binding.bind(b.llZPBg.llAddZpPiew.getChildAt(0));
        assertEquals(Arrays.asList("甲", "乙", "丙"), Arrays.asList(labels.tv1.getText().toString(),
                labels.tv2.getText().toString(), labels.tv3.getText().toString()));
        // The wheel face is the spinner image chosen by TruthFragment.isHomeChoose.
        assertEquals(DataHelperKt.getSpinnerNumberRes(TruthFragment.isHomeChoose),
                shadowOf(b.llZPBg.ivZpBg.getDrawable()).getCreatedFromResId());

        ZpOutcomeDialog outcome = spin(game);
        assertTrue(Arrays.asList("甲", "乙", "丙").contains(outcome.getBinding().tvChoseName.getText().toString()));
        tap(outcome.getBinding().ivDMX);
        assertFalse(outcome.isShowing());
        GameDialog prompt = (GameDialog) ShadowDialog.getLatestDialog();
        assertEquals("大冒险", prompt.getBinding().tvGameTitle.getText().toString());
        // The expected dares are those under mode "2" and type "2" in prompts.json. The shown text
        // is quoted so it must match a whole entry.
        JsonArray dares = serverData("prompts.json").getAsJsonObject().getAsJsonObject("2").getAsJsonArray("2");
        waitFor(() -> dares.toString().contains("\"" + prompt.getBinding().tvGameContent.getText() + "\""));
    }

    @Test
    public void playersEditedDuringASpinKeepTheSpunNames() throws InterruptedException {
        // Sixteen players, 玩家1 to 玩家16, so the wheel has 16 slots.
        AppClient.getSharedPf().putString("homeUser", names(1, 16).trim().replace('\n', ','));
        FragmentHomeBinding home = home();
        tap(modeRow(modes(home), 1));
        tap(home.ivMao);
        TurthActivity game = open(nextStarted());
        // No frame runs between these steps, so the wheel is still turning while 14 players go.
        game.getBinding().ivZZ.performClick();
        // Waits past tap's one-second spacing so the next click is not dropped.
        Thread.sleep(1010);
        game.getBinding().ivUserManage.performClick();
        HomeEditDialog edit = (HomeEditDialog) ShadowDialog.getLatestDialog();
        // Each call deletes row 0. Fourteen deletions leave 玩家15 and 玩家16.
        for (int i = 0; i < 14; i++) {
            ((EditAdapter) edit.getBinding().rvAnswerList.getAdapter()).sendOnClick(new ImageView(game), 0, "");
        }
        edit.getBinding().editOk.performClick();
        assertEquals("玩家15,玩家16", AppClient.getSharedPf().getString("homeUser"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ZpOutcomeDialog outcome = (ZpOutcomeDialog) ShadowDialog.getLatestDialog();
        assertTrue(outcome.isShowing());
        // The slot the wheel stopped at, from its angle (16 slots of 22.5°, offset 275°).
        float turned = ReflectionHelpers.getField(game.getBinding().llZPBg.getRoot().getAnimation(), "mToDegrees");
        // mToDegrees is the angle the wheel animation ends at. For example, 623.75° gives (623.75
        // + 11.25 − 275) / 22.5 = 16, so slot 0 and 玩家1. The name shown must come from the 16
        // names that were spun, not the two left.
        int slot = Math.round(16 - (turned + 11.25f - 275) / 22.5f);
        assertEquals("玩家" + (slot + 1), outcome.getBinding().tvChoseName.getText().toString());
    }

    @Test
    public void wheelNeedsTwoPlayersAndAMode() {
        AppClient.getSharedPf().putString("homeUser", "甲");
        TurthActivity game = open(intent(TurthActivity.class, 0));
        ActivityTurthBinding b = game.getBinding();
        tap(b.ivZZ);
        // A single player is refused before any spin.
        assertEquals("快去添加玩家吧！", ShadowToast.getTextOfLatestToast());
        // Players are managed from the wheel too: the names are stored and the wheel redrawn.
        tap(b.ivUserManage);
        HomeEditDialog edit = (HomeEditDialog) ShadowDialog.getLatestDialog();
        batch(edit, "乙");
        tap(edit.getBinding().editOk);
        assertEquals("甲,乙", AppClient.getSharedPf().getString("homeUser"));
        // With two players the wheel rebinds as Item2Binding, and 乙 is the second label.
        assertEquals("乙", Item2Binding.bind(b.llZPBg.llAddZpPiew.getChildAt(0)).tv2.getText().toString());
        // Once the modes are in, a prompt that cannot be fetched leaves a toast.
        waitFor(() -> {
            tap(b.ivGameManage);
            return ShadowDialog.getLatestDialog() instanceof GameManageDialog;
        });
        tap(((GameManageDialog) ShadowDialog.getLatestDialog()).getBinding().ivGameBreak);
        // The prompt request made after this spin fails, and its failure shows as a toast.
        serverDown();
        tap(spin(game).getBinding().ivZXH);
        assertEquals("真心话", ((GameDialog) ShadowDialog.getLatestDialog()).getBinding().tvGameTitle.getText().toString());
        waitFor(() -> ShadowToast.showedToast(NET_ERROR));

        // Without the mode list the wheel does not spin.
        int toasts = ShadowToast.shownToastCount();
        TurthActivity offline = open(intent(TurthActivity.class, 0));
        // The new wheel's mode request fails first, so both later taps meet an empty mode list.
        waitFor(() -> ShadowToast.shownToastCount() > toasts); // the mode request's failure
        tap(offline.getBinding().ivZZ);
        assertEquals("快去选择一个游戏模式吧", ShadowToast.getTextOfLatestToast());
        tap(offline.getBinding().ivGameManage);
        assertEquals("获取模式失败了,请等会再试试吧", ShadowToast.getTextOfLatestToast());
    }

    // ---- job 11: quick Q&A

    @Test
    public void quickQuizShowsTwentyQuestionsThenEnds() throws InterruptedException {
        tap(home().ivFastAQ);
        FastQuestionActivity quiz = open(nextStarted());
        ActivityFastQueestionBinding b = quiz.getBinding();
        b.ivGameStart.performClick();
        Set<String> seen = new HashSet<>();
        // Polls every 50 ms until the end text shows, failing after 50 s, and collects every text
        // that appeared.
        long end = System.currentTimeMillis() + 50_000;
        while (!"问答结束".contentEquals(b.tvGameContent.getText())) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idleReal(50);
            seen.add(b.tvGameContent.getText().toString());
        }
        assertEquals(20, quiz.questions.size());
        // Every loaded question must have been seen at least once before the end.
        for (GameData q : quiz.questions) assertTrue(q.getContent(), seen.contains(q.getContent()));
        assertFalse(b.ivGameStart.isSelected());
    }

    @Test
    public void quickQuizStopsOnTapAndReportsLoadFailure() throws InterruptedException {
        FastQuestionActivity quiz = open(intent(FastQuestionActivity.class, 0));
        ActivityFastQueestionBinding b = quiz.getBinding();
        b.ivGameStart.performClick();
        // Waits until all 20 questions are loaded and pendingIndex has reached 1, so the quiz is
        // running when it is stopped.
        waitFor(() -> quiz.questions.size() == 20 && quiz.pendingIndex == 1);
        b.ivGameStart.performClick();
        assertFalse(b.ivGameStart.isSelected());
        String stopped = b.tvGameContent.getText().toString();
        idleReal(2500);
        // The text is unchanged 2.5 s after the stop, so the timer did not tick again.
        assertEquals(stopped, b.tvGameContent.getText().toString());

        serverDown();
        // Starting again with the server down reloads the questions and reports the failure.
        b.ivGameStart.performClick();
        waitFor(() -> ShadowToast.showedToast(NET_ERROR));
    }

    @Test
    public void quickQuizTimerEndsWithTheScreen() throws InterruptedException {
        ActivityController<FastQuestionActivity> screen = Robolectric.buildActivity(FastQuestionActivity.class, intent(FastQuestionActivity.class, 0)).setup();
        FastQuestionActivity quiz = screen.get();
        quiz.getBinding().ivGameStart.performClick();
        waitFor(() -> quiz.pendingIndex == 1);
        // Destroying the screen must stop its timer. pendingIndex staying at 1 through the 2.5 s
        // wait shows that no tick ran after destroy.
        screen.pause().stop().destroy();
        idleReal(2500);
        assertEquals(1, quiz.pendingIndex);
    }

    // ---- helpers

    /** Starts the app's main screen and returns its 真心话 tab. */
    private static FragmentHomeBinding home() {
        // Searches the fragment manager for the tab's fragment and throws if it is absent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TruthNewFragment) {
                return (FragmentHomeBinding) ((TruthNewFragment) f).getBinding();
            }
        }
        throw new AssertionError("no 真心话 tab");
    }

    /** Taps as a user does: the app's views drop taps that follow the last one within a second. */
    private static void tap(View v) {
        // For example, a tap 400 ms after the last one sleeps 1010 − 400 = 610 ms. The extra 10 ms
        // keeps it just past the app's one-second window.
        long wait = lastTap + 1010 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // performClick returns true only if a click listener ran, so a view without one fails the
        // test here.
        assertTrue(v.performClick());
        lastTap = System.currentTimeMillis();
        // Runs the work the click posted to the main thread, so dialogs and toasts exist before
        // the next line reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper every 20 ms of wall-clock time, for app timers that follow real time.
     * Looper idle() alone does not advance the clock.
     */
    private static void idleReal(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void serverDown() {
        // Sets the server property the app's requests are built from, so later requests miss the
        // local server and fail.
        System.setProperty(RequestBuilder.SERVER_PROPERTY, "http://127.0.0.1:9");
    }

    /**
     * The screen's int argument always goes under key "0", the key the app's screens read.
     */
    private static Intent intent(Class<? extends Activity> screen, int extra) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("0", extra);
    }

    private static Intent nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Unlike a bare shadow read, this fails at once when no activity was started.
        assertNotNull(intent);
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) {
        try {
            // Builds and sets up the activity named in the intent's component, passing it that
            // intent.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static ItemEditBinding row(HomeEditDialog edit, int index) {
        // Idles first so the RecyclerView has laid out the new rows.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return ItemEditBinding.bind(edit.getBinding().rvAnswerList.findViewHolderForAdapterPosition(index).itemView);
    }

    /**
     * Opens the batch dialog from the editor, fills it and confirms. The dialog is returned so the
     * caller can check whether it stayed open.
     */
    private static BatchDialog batch(HomeEditDialog edit, String lines) {
        tap(edit.getBinding().llAddAnswerList);
        BatchDialog batch = (BatchDialog) ShadowDialog.getLatestDialog();
        batch.getBinding().edAllIssue.setText(lines);
        tap(batch.getBinding().editAllOk);
        return batch;
    }

    /**
     * names(2, 4) gives "玩家2\n玩家3\n玩家4\n". The trailing newline is why callers trim before turning
     * lines into commas.
     */
    private static String names(int from, int to) {
        StringBuilder lines = new StringBuilder();
        for (int i = from; i <= to; i++) {
            lines.append("玩家").append(i).append('\n');
        }
        return lines.toString();
    }

    /** Opens the mode list, waiting for the app's request to answer first. */
    private static GameManageDialog modes(FragmentHomeBinding home) {
        // Taps again until the mode dialog is showing, since before the mode request answers the
        // tap only shows a toast.
        waitFor(() -> {
            tap(home.ivMode);
            return ShadowDialog.getLatestDialog() instanceof GameManageDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        return (GameManageDialog) ShadowDialog.getLatestDialog();
    }

    private static View modeRow(GameManageDialog modes, int index) {
        RecyclerView list = modes.getBinding().rvGameList;
        // Scrolls first so the row at that index has a laid-out holder.
        list.scrollToPosition(index);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    /** Taps the pointer and lets the 3 s spin run out. */
    private static ZpOutcomeDialog spin(TurthActivity game) {
        tap(game.getBinding().ivZZ);
        // Advances the main looper's clock by 4 s, which is more than the 3 s spin, so the outcome
        // dialog is up before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ZpOutcomeDialog outcome = (ZpOutcomeDialog) ShadowDialog.getLatestDialog();
        assertTrue(outcome.isShowing());
        return outcome;
    }

    private static com.google.gson.JsonElement serverData(String name) throws IOException {
        // Reads a data file from the folder named by turewords.server.data, or from
        // stubs/server/data when that property is unset, so tests can compare what the app shows
        // with the data.
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("turewords.server.data", "stubs/server/data"), name))) {
            return JsonParser.parseReader(reader);
        }
    }
}
