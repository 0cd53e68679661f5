/*
 * Drives the decision tab end to end under Robolectric. openTab builds MainActivity, switches to
 * the tab and returns the resumed DecisionFragment; each test then taps views, lets the main
 * looper run, and checks the wheel's labels, the latest dialog or toast, the rows in
 * UserDatabaseHelper.instance and values in the shared prefs. Taps on the same screen are spaced
 * with later(), a real sleep, because the tap guard runs on the wall clock rather than on the
 * looper clock that idle advances. Screens the tab opens are built from the intent it started,
 * through next, and the static advert cache is cleared after every test.
 */
package jobs;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.advert2.AdvertCache;
import app.auth.UserDatabaseHelper;
import app.download.SharedPlayer;
import app.ui.spin.DataHelperKt;

import cn.torretia.newmymvpkotlin.SkinActivity;
import cn.torretia.newmymvpkotlin.activity.DecisionEditActivity;
import cn.torretia.newmymvpkotlin.activity.DecisionSetActivity;
import cn.torretia.newmymvpkotlin.activity.MainActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;
import cn.torretia.newmymvpkotlin.data.publicdata.DecisionData;
import cn.torretia.newmymvpkotlin.dialog.BatchDialog;
import cn.torretia.newmymvpkotlin.dialog.DecisionZpDialog;
import cn.torretia.newmymvpkotlin.dialog.EditDialog;
import cn.torretia.newmymvpkotlin.dialog.ToastVideoDialog;
import cn.torretia.newmymvpkotlin.fragment.DecisionFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import testing.AppTest;

/** Jobs 18–22: the 做决定 tab (DecisionFragment) as MainActivity hosts it. */
public class DecisionTabTest extends AppTest {
    /**
     * Set by openTab and read by next, so next only works after openTab has run in the same test.
     */
    private MainActivity main;

    @After
    public void reset() {
        // AdvertCache.adverts is static and lockedSkinAsksForAVideoUnlessVip fills it; clearing it
        // keeps that advert list out of the next test, whatever the test order.
        AdvertCache.adverts = null;
    }

    /** Opens MainActivity and taps its second tab, 做决定. */
    private DecisionFragment openTab() {
        // setup() takes the activity through create, start and resume, so its binding and tab bar
        // exist before the tap.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 is the second entry of the bottom bar's tab list; clicking it goes through the
        // bar's own listener, as a user tap would.
        main.getBinding().ebFragmentList.tabList.get(1).performClick();
        // Runs the tasks the tab switch posted, without moving the looper clock, so the fragment
        // can reach the resumed state.
        idle(0);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The fragment manager can hold other tab fragments too; only a DecisionFragment that
            // is resumed counts as the tab being shown.
            if (f instanceof DecisionFragment && f.isResumed()) {
                return (DecisionFragment) f;
            }
        }
        throw new AssertionError("做决定 tab not shown");
    }

    /** Taps a view and lets the main looper run (a spin then runs to its end). */
    private static void tap(View v) {
        v.performClick();
        // idle(0) runs what is already due on the main looper, so anything the click posts with no
        // delay happens before the method returns.
        idle(0);
    }

    /**
     * The tab (600 ms) and the dialogs (1000 ms) drop a tap that follows the last one too soon on
     * the wall clock, so a second tap on the same screen waits first.
     */
    private static void later() {
        try {
            // 1001 ms is one millisecond past the longer of the two windows, so one wait serves
            // both the tab and the dialogs; it is real time, so each call adds a second to the
            // run.
            Thread.sleep(1001);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle(long ms) {
        // idleFor moves Robolectric's main looper clock forward by ms and runs every task due by
        // then; with 0 it runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts the activity the tab (or screen) just asked for. */
    private <T extends android.app.Activity> T next(Class<T> cls) {
        // Takes the intent off the recorded queue, so each started activity can be fetched once;
        // if nothing was started, the test fails here with a null pointer.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building from that same intent hands the screen whatever extras the tab put on it.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The option labels drawn on the wheel. */
    private static List<String> labels(DecisionFragment tab) {
        List<String> out = new ArrayList<>();
        // llAddZpPiew is the container the wheel's option labels are drawn into.
        collect(tab.getBinding().llZPBg.llAddZpPiew, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Walks the tree depth first, so labels come out in child order; EditText and other
        // TextView subclasses count as labels too, and views that are neither a TextView nor a
        // group are skipped.
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static DecisionData chosenRow() {
        DecisionData chosen = null;
        // Reads every row from the database rather than from the tab, so the checks cover what was
        // stored, not only what is drawn.
        for (DecisionData d : UserDatabaseHelper.instance.queryAll()) {
            if (d.isChoose()) {
                // At most one row may be chosen, and a second one fails the test at once; with
                // none chosen the method returns null.
                assertNull("two rows chosen", chosen);
                chosen = d;
            }
        }
        return chosen;
    }

    private static View row(RecyclerView rv, int position) {
        // A RecyclerView only has holders for rows it has laid out, so the row is scrolled in and
        // the looper gets 100 ms to lay it out; a row still without a holder ends in a null
        // pointer.
        rv.scrollToPosition(position);
        idle(100);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types into the option row of the edit dialog's list. */
    private static void option(EditDialog dialog, int position, String text) {
        ((EditText) row(dialog.getBinding().rvAnswerList, position).findViewById(com.jiujiangym.turewords.R.id.edItemText)).setText(text);
    }

    /** Adds lines through the edit dialog's batch button and BatchDialog. */
    private static void batch(EditDialog dialog, String lines) {
        // The batch button is a dialog tap, so it first waits out the dialog's window from any
        // earlier tap.
        later();
        tap(dialog.getBinding().llAddAnswerList);
        // The most recently shown dialog, here the BatchDialog the button just opened.
        BatchDialog b = (BatchDialog) ShadowDialog.getLatestDialog();
        b.getBinding().edAllIssue.setText(lines);
        // OK in BatchDialog adds the lines to the edit dialog's list; callers read the outcome
        // from the labels or the latest toast.
        tap(b.getBinding().editAllOk);
    }

    private EditDialog editCurrent(DecisionFragment tab) {
        // ivEdit opens the EditDialog for the currently chosen decision.
        tap(tab.getBinding().ivEdit);
        return (EditDialog) ShadowDialog.getLatestDialog();
    }

    // Job 18
    @Test
    public void spinLandsOnAnOptionOfTheChosenDecision() {
        DecisionFragment tab = openTab();
        // On a fresh install the chosen decision is the default first one, with four default
        // options.
        assertEquals("晚上吃什么?", tab.getBinding().tvIssueText.getText().toString());
        assertEquals(asList("选项1", "选项2", "选项3", "选项4"), labels(tab));

        // Clicked without running the looper, so the check below sees the player before any posted
        // work has run.
        tab.getBinding().ivZZ.performClick();
        // isOpenMusic stays off unless a test turns it on, as
        // settingsStoreTheSwitchesAndMusicPlaysOnSpin does.
        assertNull("no spin sound while isOpenMusic is off", SharedPlayer.player);
        // Running the looper lets the spin finish and show its result dialog.
        idle(0);
        DecisionZpDialog dialog = (DecisionZpDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The answer shown must be one of the labels on the wheel, whichever one the spin stops
        // on.
        assertTrue(labels(tab).contains(dialog.getBinding().tvDaan.getText().toString()));
    }

    @Test
    public void tapWhileSpinningIsIgnoredUntilTheSpinEnds() {
        DecisionFragment tab = openTab();
        tab.getBinding().ivZZ.performClick();
        // The spin animation is set on the wheel's root view, so that view tells whether it has
        // started or ended.
        Animation spin = tab.getBinding().llZPBg.getRoot().getAnimation();
        // Runs one posted task at a time, at most 10, and stops as soon as the animation starts,
        // leaving the wheel mid-spin.
        for (int i = 0; i < 10 && !spin.hasStarted(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(spin.hasStarted() && !spin.hasEnded());
        later();
        // This tap comes while the wheel spins; its idle(0) also lets the first spin end, so the
        // single dialog counted is the first spin's result and the tap added none.
        tap(tab.getBinding().ivZZ);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        later();
        // Once the wheel has stopped, a tap is taken again: a second spin runs and a second result
        // dialog is shown.
        tap(tab.getBinding().ivZZ);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    // Job 19
    @Test
    public void editWritesTitleAndOptionsAndRedrawsTheWheel() {
        DecisionFragment tab = openTab();
        EditDialog dialog = editCurrent(tab);
        assertEquals("晚上吃什么?", dialog.getBinding().edIssue.getText().toString());
        // Trace: the options start as 选项1 to 选项4; the first becomes 公园 and the second is emptied,
        // then the batch adds 商场 and 书店 while its blank middle line adds nothing.
        dialog.getBinding().edIssue.setText("周末去哪?");
        option(dialog, 0, "公园");
        option(dialog, 1, "");
        batch(dialog, "商场\n\n书店");
        later();
        // Saving drops empty options and keeps the order, giving 公园, 选项3, 选项4, 商场, 书店 on the
        // wheel.
        tap(dialog.getBinding().editOk);

        assertFalse(dialog.isShowing());
        assertEquals("周末去哪?", tab.getBinding().tvIssueText.getText().toString());
        assertEquals(asList("公园", "选项3", "选项4", "商场", "书店"), labels(tab));
        // The same edit is stored on the chosen row, with the options joined by commas and no
        // spaces.
        DecisionData row = chosenRow();
        assertEquals("周末去哪?", row.getTitle());
        assertEquals("公园,选项3,选项4,商场,书店", row.getContent());
    }

    @Test
    public void editRefusesEmptyTitleTooFewOptionsAndTooMany() {
        DecisionFragment tab = openTab();
        EditDialog dialog = editCurrent(tab);
        dialog.getBinding().edIssue.setText("");
        // With an empty title, both saving and the batch button are refused with a toast; the
        // second tap waits out the dialog window first.
        tap(dialog.getBinding().editOk);
        assertEquals("先要编辑问题，才可以添加", ShadowToast.getTextOfLatestToast());
        later();
        tap(dialog.getBinding().llAddAnswerList);
        assertEquals("先要编辑问题，才可以批量添加", ShadowToast.getTextOfLatestToast());

        dialog.getBinding().edIssue.setText("问题");
        // Empties options 2 to 4, leaving one filled option, fewer than the two a decision needs,
        // so saving is refused and the dialog stays open.
        for (int i = 1; i < 4; i++) {
            option(dialog, i, "");
        }
        later();
        tap(dialog.getBinding().editOk);
        assertEquals("请编辑两个及其以上的选项吧", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // The limit counts rows, filled or not: 4 rows are in the list, so 16 - 4 = 12 more are
        // allowed and all 13 lines are refused.
        batch(dialog, String.join("\n", Collections.nCopies(13, "x")));
        assertEquals("最多还能添加12个选项哦", ShadowToast.getTextOfLatestToast());
        // None of the refused edits reached the wheel or the database.
        assertEquals(asList("选项1", "选项2", "选项3", "选项4"), labels(tab));
        assertEquals("晚上吃什么?", chosenRow().getTitle());
    }

    @Test
    public void sixteenOptionsFillTheWheelAndNoMoreCanBeAdded() {
        DecisionFragment tab = openTab();
        EditDialog dialog = editCurrent(tab);
        // 4 rows plus 12 batch lines make 16, the most the list takes.
        batch(dialog, String.join("\n", Collections.nCopies(12, "x")));
        later();
        // llAddAnswer adds a single option; with 16 rows already there it is refused.
        tap(dialog.getBinding().llAddAnswer);
        assertEquals("最多添加16个选项哦", ShadowToast.getTextOfLatestToast());
        later();
        tap(dialog.getBinding().editOk);
        // All 16 labels reach the wheel and all 16 options are stored.
        assertEquals(16, labels(tab).size());
        assertEquals(16, chosenRow().getContent().split(",").length);
    }

    // Job 20
    @Test
    public void manageChoosesAnotherDecisionAndAddsANewOne() {
        DecisionFragment tab = openTab();
        // ivDecision opens the list of saved decisions.
        tap(tab.getBinding().ivDecision);
        DecisionEditActivity list = next(DecisionEditActivity.class);
        RecyclerView rv = list.getBinding().rvDecisionList;
        // The default data holds 7 decisions.
        assertEquals(7, rv.getAdapter().getItemCount());

        // Tapping a row makes it the chosen decision, and both the database and the tab's title
        // follow.
        row(rv, 1).performClick();
        assertEquals("明天穿什么衣服?", chosenRow().getTitle());
        assertEquals("明天穿什么衣服?", tab.getBinding().tvIssueText.getText().toString());

        // ivAdd opens the same EditDialog, titled for a new decision.
        list.getBinding().ivAdd.performClick();
        idle(0);
        EditDialog dialog = (EditDialog) ShadowDialog.getLatestDialog();
        assertEquals("新增决定", dialog.getBinding().tvEditTitle.getText().toString());
        dialog.getBinding().edIssue.setText("看什么电影?");
        option(dialog, 0, "喜剧");
        option(dialog, 1, "动作");
        later();
        tap(dialog.getBinding().editOk);
        // The new decision is appended as the eighth row and left unchosen, and the open list
        // shows it.
        List<DecisionData> rows = UserDatabaseHelper.instance.queryAll();
        assertEquals(8, rows.size());
        DecisionData added = rows.get(7);
        assertEquals("看什么电影?", added.getTitle());
        assertEquals("喜剧,动作", added.getContent());
        assertFalse(added.isChoose());
        assertEquals(8, rv.getAdapter().getItemCount());
    }

    @Test
    public void editingAnUnchosenRowKeepsTheTabAndTappingTheChosenRowChangesNothing() {
        DecisionFragment tab = openTab();
        tap(tab.getBinding().ivDecision);
        DecisionEditActivity list = next(DecisionEditActivity.class);
        RecyclerView rv = list.getBinding().rvDecisionList;
        // Row 0 is already the chosen one; tapping it again leaves the choice as it was.
        row(rv, 0).performClick();
        assertEquals("晚上吃什么?", chosenRow().getTitle());

        // The row's own ivEdit opens the EditDialog for that row, not for the chosen decision.
        row(rv, 2).findViewById(com.jiujiangym.turewords.R.id.ivEdit).performClick();
        idle(0);
        EditDialog dialog = (EditDialog) ShadowDialog.getLatestDialog();
        assertEquals("送闺蜜什么衣服?", dialog.getBinding().edIssue.getText().toString());
        dialog.getBinding().edIssue.setText("送闺蜜什么?");
        later();
        tap(dialog.getBinding().editOk);
        // The edit reaches row 2 in the database and in the list, while the chosen row and the tab
        // keep the old decision.
        assertEquals("送闺蜜什么?", UserDatabaseHelper.instance.queryAll().get(2).getTitle());
        assertEquals("送闺蜜什么?", ((TextView) row(rv, 2).findViewById(com.jiujiangym.turewords.R.id.tvDecisionTitle)).getText().toString());
        assertEquals("晚上吃什么?", chosenRow().getTitle());
        assertEquals("晚上吃什么?", tab.getBinding().tvIssueText.getText().toString());
    }

    // Job 21
    @Test
    public void settingsStoreTheSwitchesAndMusicPlaysOnSpin() {
        // Gives every media source a 3000 ms duration and no preparation delay, so the shadow
        // player can prepare and play the spin sound whatever source the app sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        DecisionFragment tab = openTab();
        tap(tab.getBinding().ivSet);
        DecisionSetActivity set = next(DecisionSetActivity.class);
        // Music starts off on a fresh install.
        assertFalse(set.getBinding().cbMusic.isChecked());
        set.getBinding().cbMusic.performClick();
        set.getBinding().cbTurntable.performClick();
        // tvSEtOk stores both switches in the shared prefs and closes the settings screen.
        set.getBinding().tvSEtOk.performClick();
        assertTrue(set.isFinishing());
        assertTrue(AppClient.getSharedPf().getBoolean("isOpenMusic"));
        assertTrue(AppClient.getSharedPf().getBoolean("isTurntable"));

        // Waits out the tab's window from the earlier tap on ivSet.
        later();
        tab.getBinding().ivZZ.performClick();
        // SharedPlayer.player is already set by the click itself, before any posted task has run.
        MediaPlayer player = SharedPlayer.player;
        // The prepared event comes before the first animation frame.
        for (int i = 0; i < 5 && !player.isPlaying(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue("spin sound plays", player.isPlaying());
        // Running the rest lets the spin end, after which the player is released and the shared
        // field goes back to null.
        idle(0);
        assertNull("player released when the wheel stops", SharedPlayer.player);
    }

    // Job 22
    @Test
    public void chosenSkinReachesTheWheelAndIsStored() {
        DecisionFragment tab = openTab();
        // ivSink opens the skin list.
        tap(tab.getBinding().ivSink);
        SkinActivity skins = next(SkinActivity.class);
        // Choosing the skin at position 2 stores 2 under isTurntableChoose and closes the list.
        row(skins.getBinding().rvSkinList, 2).performClick();
        assertTrue(skins.isFinishing());
        assertEquals(2, AppClient.getSharedPf().getInt("isTurntableChoose"));
        // The wheel's image must be the resource getSpinnerImageRes gives for skin 2, so the tab
        // redraws from the stored choice.
        assertEquals(DataHelperKt.getSpinnerImageRes(2),
                shadowOf(tab.getBinding().ivZZ.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void lockedSkinAsksForAVideoUnlessVip() {
        // One advert record is in the cache before the screen opens, so the locked skin has a
        // video advert to offer.
        AdvertCache.adverts = new ArrayList<>(asList(new AdvertData("1", "Lock", 1, "app", "slot", null, "", 0, 0)));
        DecisionFragment tab = openTab();
        tap(tab.getBinding().ivSink);
        SkinActivity skins = next(SkinActivity.class);
        // Position 7 is a locked skin: a guest gets the video dialog, the list stays open and the
        // chosen skin stays 0.
        row(skins.getBinding().rvSkinList, 7).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ToastVideoDialog);
        assertFalse(skins.isFinishing());
        assertEquals(0, DecisionFragment.Companion.isTurntableChoose());

        // Status "2" makes the user a VIP, and the same tap now takes the skin with no advert.
        AppClient.getUserData().status = "2";
        row(skins.getBinding().rvSkinList, 7).performClick();
        assertTrue(skins.isFinishing());
        assertEquals(7, AppClient.getSharedPf().getInt("isTurntableChoose"));
        // The wheel's bottom padding follows the chosen skin, and 70 is what skin 7 gives.
        assertEquals(70, tab.getBinding().ivZZ.getPaddingBottom());
    }
}
