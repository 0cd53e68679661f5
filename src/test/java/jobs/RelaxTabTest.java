/*
 * Robolectric tests that drive the app's relax tab and each screen it opens (bubbles, lot drawing,
 * wooden fish, prayer beads and their settings, music lists and playback), checking sounds, shown
 * images, stored preferences, dialogs and started activities. setUp empties the process-wide
 * resource lists and routes every MediaPlayer data source into `played`. A test either fills the
 * lists first through startupLoads or lets the tab fetch its own list. relax() builds MainActivity
 * and turns to the tab, and follow() turns the next started intent into a live activity, so
 * screens are reached by chaining a click and follow. Waiting on downloads goes through the
 * inherited waitFor.
 */
package jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.advert.AdvertPresenter;
import app.ui.spin.DataHelperKt;
import cn.torretia.newmymvpkotlin.activity.FoZhuActivity;
import cn.torretia.newmymvpkotlin.activity.FoZhuSetActivity;
import cn.torretia.newmymvpkotlin.activity.MainActivity;
import cn.torretia.newmymvpkotlin.activity.MusicActivity;
import cn.torretia.newmymvpkotlin.activity.MuyuActivity;
import cn.torretia.newmymvpkotlin.activity.MuyuSetActivity;
import cn.torretia.newmymvpkotlin.activity.PaoPaoActivity;
import cn.torretia.newmymvpkotlin.activity.QianActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.MusicResourceData;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;
import cn.torretia.newmymvpkotlin.dialog.AddTextDialog;
import cn.torretia.newmymvpkotlin.dialog.TimeSelectDialog;
import cn.torretia.newmymvpkotlin.dialog.VipNewDialog;
import cn.torretia.newmymvpkotlin.fragment.MusicFragment;
import cn.torretia.newmymvpkotlin.fragment.RelaxFragment;
import cn.torretia.newmymvpkotlin.adapter.PaopaoAdapter;

import com.bumptech.glide.request.Request;
import com.jiujiangym.turewords.R;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import testing.AppTest;

/** Jobs 23–30: the relax tab (烦恼解压) and the screens it opens. */
public class RelaxTabTest extends AppTest {
    /** Every sound the app hands to a MediaPlayer, in order. */
    private final List<DataSource> played = new ArrayList<>();
    /**
     * The MainActivity built by the latest relax() call; tests read its started intents through
     * shadowOf(main), so it is null until relax runs.
     */
    private MainActivity main;

    /**
     * The lists cleared here are static, so without this a previous test's downloads would already
     * satisfy startupLoads' size checks and relax() would skip its own fetch.
     */
    @Before
    public void setUp() {
        // the resource lists are process-wide; each test starts with none loaded
        for (List<?> list : Arrays.asList(DataHelperKt.commonResources, DataHelperKt.handSkinResources,
                DataHelperKt.boardResources, DataHelperKt.dropResources, DataHelperKt.musicResources,
                DataHelperKt.bgmResources, DataHelperKt.soundResources, DataHelperKt.effectResources)) {
            list.clear();
        }
        // Raw resources reach the player as file descriptors; keying them by start offset alone
        // makes raw(R.raw.pao) built in a test equal to the source the app set, whatever
        // descriptor object each side opened.
        DataSource.setFileDescriptorTransform((fd, offset) -> "raw@" + offset);
        // The provider is consulted for each data source a MediaPlayer is given, so `played` lists
        // them in call order; the 60 000 ms duration and zero preparation delay are what
        // endOfTrackStopsPlayback counts on when it idles past 61 seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(60_000, 0);
        });
    }

    /**
     * Builds the same DataSource key the app produces for a raw resource; the descriptor is closed
     * on return, which is harmless because the key is only the "raw@offset" string.
     */
    private static DataSource raw(int id) {
        try (AssetFileDescriptor fd = RuntimeEnvironment.getApplication().getResources().openRawResourceFd(id)) {
            return DataSource.toDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        } catch (java.io.IOException e) {
            // An unreadable resource fails the test rather than returning a key that could never
            // match.
            throw new AssertionError(e);
        }
    }

    /** The app's start-up loads (splash → AdvertPresenter): skins, sounds, backgrounds, music, all downloaded. */
    private static void startupLoads() {
        // Runs the start-up request with no parameters, then waits until every list holds exactly
        // the counts the downloads deliver: four skins, boards and hand skins, three of each other
        // list.
        new AdvertPresenter().request(new HashMap<>());
        waitFor(() -> DataHelperKt.commonResources.size() == 4 && DataHelperKt.boardResources.size() == 4
                && DataHelperKt.dropResources.size() == 3 && DataHelperKt.handSkinResources.size() == 4
                && DataHelperKt.musicResources.size() == 3 && DataHelperKt.bgmResources.size() == 3
                && DataHelperKt.soundResources.size() == 3 && DataHelperKt.effectResources.size() == 3);
    }

    /** Starts the app's main screen and turns to the 烦恼解压 tab. */
    private RelaxFragment relax() {
        // setup() takes the activity to resumed, so its binding and tab list exist before the
        // click.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Read before the click, because the tab fetches the 减压 list only when it is empty, and by
        // then the fetch may have begun filling it.
        boolean fetches = DataHelperKt.musicResources.isEmpty();
        // Index 2 of the bottom tab list is the relax tab.
        main.getBinding().ebFragmentList.tabList.get(2).performClick();
        // Idling runs the fragment transaction the click posted, so the RelaxFragment gets a view.
        shadowOf(Looper.getMainLooper()).idle();
        if (fetches) {
            // the tab fetches the 减压 list again; let its downloads end within this test
            waitFor(() -> DataHelperKt.musicResources.size() == 3);
        }
        // Only a RelaxFragment whose view exists counts, so one that was added but not yet created
        // is skipped.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RelaxFragment && f.getView() != null) {
                return (RelaxFragment) f;
            }
        }
        throw new AssertionError("relax tab not shown");
    }

    /** Clicks a view and starts the activity the click asked for, as the system would. */
    private static <T extends Activity> ActivityController<T> follow(Activity from, View view, Class<T> type) {
        // The click itself only records the intent; idling lets any posted launch run before the
        // intent is read.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so a second call sees only later
        // launches.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the captured intent so its extras reach it, then taken
        // through setup to resumed.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Each call builds a fresh MainActivity through relax() and replaces `main`.
     */
    private <T extends Activity> T openFromRelax(int viewId, Class<T> type) {
        RelaxFragment fragment = relax();
        return follow(main, fragment.requireView().findViewById(viewId), type).get();
    }

    /** The model (resource id, file path) Glide was asked to show in the view. */
    private static Object shown(ImageView view) throws Exception {
        // Glide keeps its request on the view under this tag; the private `model` field holds what
        // was asked for, an Integer resource id for built-in images or a String path for
        // downloaded files.
        Request request = (Request) view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /**
     * Returns the first entry with the id, failing the test when none has it.
     */
    private static PublicResourceData byId(List<PublicResourceData> list, int id) {
        for (PublicResourceData data : list) {
            if (data.getId() == id) {
                return data;
            }
        }
        throw new AssertionError("no resource " + id);
    }

    /**
     * Only attached children are searched, so a row scrolled out of the RecyclerView is not found;
     * a row matches when any TextView inside it has exactly the text.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Depth-first over the view tree; any view that is neither a TextView nor a ViewGroup never
     * matches.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only direct TextView children are read, which fits the containers that hold floating texts
     * as plain children.
     */
    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) {
                texts.add(((TextView) group.getChildAt(i)).getText().toString());
            }
        }
        return texts;
    }

    /**
     * The last row labelled 添加文案 opens the AddTextDialog, which is the latest dialog once the
     * click returns.
     */
    private static void addText(RecyclerView list, String text) {
        row(list, "添加文案").performClick();
        AddTextDialog dialog = (AddTextDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etContent)).setText(text);
        // Confirming and then idling lets the list redraw with the new row before a caller
        // searches it.
        dialog.findViewById(R.id.tvSure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- job 23: bubbles ----

    @Test
    public void bubblesPopOnceEachWithTheirSound() {
        // No startupLoads here: the bubbles use only the built-in sound.
        PaoPaoActivity a = openFromRelax(R.id.ivPaopao, PaoPaoActivity.class);
        RecyclerView list = a.getBinding().recyclerView;
        PaopaoAdapter adapter = (PaopaoAdapter) list.getAdapter();
        // The grid always holds 90 bubbles.
        assertEquals(90, adapter.getItemCount());
        list.getChildAt(0).performClick();
        // A second tap on a popped bubble must stay silent, so `played` gets one entry from bubble
        // 0 and one from bubble 7.
        list.getChildAt(0).performClick();
        list.getChildAt(7).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(raw(R.raw.pao), raw(R.raw.pao)), played);
        assertTrue(list.getChildAt(0).findViewById(R.id.ivPaopao).isSelected());
        // The adapter's Boolean list marks popped bubbles: taps on 0, 0 and 7 leave exactly
        // indices 0 and 7 true.
        assertEquals(Arrays.asList(0, 7), popped(adapter.getDataList()));
    }

    /**
     * Turns the per-bubble flags into the indices that are true, e.g. [true, false, true] gives
     * [0, 2].
     */
    private static List<Integer> popped(List<Boolean> bubbles) {
        List<Integer> popped = new ArrayList<>();
        for (int i = 0; i < bubbles.size(); i++) {
            if (bubbles.get(i)) {
                popped.add(i);
            }
        }
        return popped;
    }

    // ---- job 24: draw a lot ----

    @Test
    public void drawALotShakesThenShowsTopLotAndAPhrase() {
        QianActivity a = openFromRelax(R.id.ivLuck, QianActivity.class);
        a.getBinding().ivTong.performClick();
        // 1300 ms of looper time lets the shake run to its end, when the lot text is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertTrue(a.getBinding().tvQianText.getText().toString().startsWith("上上签"));
        // a new shake clears the last lot until it ends
        a.getBinding().ivTong.performClick();
        // Checked before any idling: the clear happens at once on the click, not when the shake
        // ends.
        assertEquals("", a.getBinding().tvQianText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        String text = a.getBinding().tvQianText.getText().toString();
        assertTrue(text, text.startsWith("上上签"));
        assertTrue(text, Arrays.asList("砥砺前行", "梦想成真", "逢考必过", "顺利上岸", "青春无敌", "勇往直前", "未来可期",
                "心想事成", "梦想启航").contains(text.substring(3)));
        assertEquals(View.VISIBLE, a.getBinding().tvQianText.getVisibility());
    }

    // ---- job 25: wooden fish ----

    @Test
    public void woodenFishTapPlaysBuiltInSoundAndFloatsDefaultText() throws Exception {
        // Without startupLoads the fish has no downloaded skins or sounds, so it falls back to
        // built-in ones.
        MuyuActivity a = openFromRelax(R.id.ivMuYu, MuyuActivity.class);
        a.getBinding().ivMuYu.performClick();
        assertEquals(Arrays.asList(raw(R.raw.muyu)), played);
        assertEquals(Arrays.asList("功德+1"), texts(a.getBinding().addView));
        // 2500 ms lets the floating text finish and be removed from addView.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(0, a.getBinding().addView.getChildCount());
        // Built-in images reach Glide as resource ids, so the model compares equal to the boxed
        // R.mipmap value.
        assertEquals(R.mipmap.muyu_img_moren, shown(a.getBinding().ivMuYu));
        assertEquals(R.mipmap.muyu_img_bg, shown(a.getBinding().ivBg));
    }

    // ---- job 26: wooden-fish settings ----

    @Test
    public void woodenFishSettingsChoicesAreStoredAndReachTheFish() throws Exception {
        // The skin and sound rows used below come from the downloaded lists, which must be filled
        // first.
        startupLoads();
        MuyuActivity fish = openFromRelax(R.id.ivMuYu, MuyuActivity.class);
        ActivityController<MuyuSetActivity> set = follow(fish, fish.getBinding().ivStart, MuyuSetActivity.class);
        RecyclerView texts = set.get().getBinding().rvHomeTextList;
        addText(texts, "平安+1");
        // The two default texts come first, a new text is inserted before the add row, and the add
        // row stays last.
        assertEquals(Arrays.asList("功德+1", "好运+1", "平安+1", "添加文案"), set.get().textItems);
        // Choosing the new text makes index 2 the stored text position.
        row(texts, "平安+1").performClick();
        row(set.get().getBinding().rvHomeSkinList, "原木").performClick();
        RecyclerView sounds = set.get().getBinding().rvHomeYsList;
        row(sounds, "低沉").performClick();
        // the chosen sound stays marked when the list is drawn again
        sounds.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.shape_yellow_w, shadowOf(row(sounds, "低沉").getBackground()).getCreatedFromResId());
        // Destroying the settings screen comes first: the preference checks below read what it has
        // stored by the time it is gone.
        set.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        // All texts are stored as one comma-joined string; the add row is not part of it.
        assertEquals("功德+1,好运+1,平安+1", AppClient.getSharedPf().getString("homeLevitationText"));
        assertEquals(2, AppClient.getSharedPf().getInt("homeLevitationPosition"));
        // 原木 is resource 401 and 低沉 is resource 302, so the stored values are resource ids, not
        // row indices.
        assertEquals(401, AppClient.getSharedPf().getInt("homeMuYuPosition"));
        assertEquals(302, AppClient.getSharedPf().getInt("soundEffect"));
        fish.getBinding().ivMuYu.performClick();
        // A downloaded resource's url field holds the local file path, which is what the player
        // gets.
        String sound = byId(DataHelperKt.boardResources, 302).getUrl();
        assertTrue(sound, new File(sound).isFile());
        assertEquals(Arrays.asList(DataSource.toDataSource(sound)), played);
        assertEquals(Arrays.asList("平安+1"), texts(fish.getBinding().addView));
        // skin 401 and the background at its index in the skin list, both downloaded files
        String skin = byId(DataHelperKt.commonResources, 401).getUrl();
        assertTrue(skin, new File(skin).isFile());
        assertEquals(skin, shown(fish.getBinding().ivMuYu));
        // The background is paired with the skin by position: if 401 is the first entry of
        // commonResources, dropResources.get(0) is the background.
        int index = DataHelperKt.commonResources.indexOf(byId(DataHelperKt.commonResources, 401));
        assertTrue(new File(DataHelperKt.dropResources.get(index).getUrl()).isFile());
        assertEquals(DataHelperKt.dropResources.get(index).getUrl(), shown(fish.getBinding().ivBg));
        // opened again and left without a tap, the settings keep the chosen text
        follow(fish, fish.getBinding().ivStart, MuyuSetActivity.class).pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, AppClient.getSharedPf().getInt("homeLevitationPosition"));
    }

    @Test
    public void settingsLocksAndEmptyText() {
        startupLoads();
        MuyuActivity fish = openFromRelax(R.id.ivMuYu, MuyuActivity.class);
        MuyuSetActivity set = follow(fish, fish.getBinding().ivStart, MuyuSetActivity.class).get();
        // a blank text is not added
        addText(set.getBinding().rvHomeTextList, "");
        // A blank text leaves the list unchanged: still two defaults and the add row.
        assertEquals(Arrays.asList("功德+1", "好运+1", "添加文案"), set.textItems);
        // VIP skin / sound for a non-VIP user: the VIP dialog, nothing chosen
        row(set.getBinding().rvHomeSkinList, "金漆").performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipNewDialog);
        // Dismissing first means the next instanceof check sees a dialog raised by the sound
        // click, not this one.
        ShadowDialog.getLatestDialog().dismiss();
        row(set.getBinding().rvHomeYsList, "空灵").performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipNewDialog);
        // Zero skin and sound ids mean neither locked click changed the selection.
        assertEquals(0, set.getSkinId());
        assertEquals(0, set.getYsId());
        // a rewarded-video item with no video to show is unlocked
        row(set.getBinding().rvHomeSkinList, "青玉").performClick();
        assertEquals(403, set.getSkinId());
        // a VIP user picks VIP items
        AppClient.getUserData().status = "2";
        row(set.getBinding().rvHomeYsList, "空灵").performClick();
        assertEquals(303, set.getYsId());
    }

    // ---- job 27: prayer beads ----

    @Test
    public void prayerBeadsTurnPlaysSoundAndFloatsText() throws Exception {
        FoZhuActivity a = openFromRelax(R.id.ivFoZhu, FoZhuActivity.class);
        View ring = a.getBinding().viewHandStrings;
        // Whatever opening the screen plays or floats is flushed and discarded, so the assertions
        // see only the turn.
        shadowOf(Looper.getMainLooper()).idle();
        played.clear();
        a.getBinding().llAddView.removeAllViews();
        turn(ring);
        assertEquals(Arrays.asList(raw(R.raw.muyu)), played);
        assertEquals(Arrays.asList("功德+1"), texts(a.getBinding().llAddView));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(0, a.getBinding().llAddView.getChildCount());
        // With no downloaded hand skin, the first bead shows the built-in image as a resource id.
        assertEquals(R.mipmap.fozhu_img_one, shown((ImageView) a.getBinding().viewHandStrings.getChildAt(0)));
    }

    /**
     * A 200 px drag to the right at a fixed height (x 100 to 300, y 50) within 20 ms; all three
     * events share the same down time, as one gesture.
     */
    private static void turn(View ring) {
        long t = android.os.SystemClock.uptimeMillis();
        ring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        ring.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, 50, 0));
        ring.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300, 50, 0));
    }

    // ---- job 28: prayer-bead settings ----

    @Test
    public void prayerBeadSettingsChoicesAreStoredAndReachTheBeads() throws Exception {
        startupLoads();
        FoZhuActivity beads = openFromRelax(R.id.ivFoZhu, FoZhuActivity.class);
        ActivityController<FoZhuSetActivity> set = follow(beads, beads.getBinding().ivStart, FoZhuSetActivity.class);
        RecyclerView texts = set.get().getBinding().rvTextList;
        // Adding and choosing 静心 puts it at index 2, after the two default texts.
        addText(texts, "静心");
        row(texts, "静心").performClick();
        RecyclerView skins = set.get().getBinding().rvHandSkinList;
        row(skins, "菩提子").performClick();
        // the chosen skin stays marked when the list is drawn again
        skins.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // The selection mark is the background of the item's image view, not of the row as in the
        // fish settings.
        assertEquals(R.drawable.shape_rou, shadowOf(row(skins, "菩提子").findViewById(R.id.ivItemHandSkin).getBackground()).getCreatedFromResId());
        set.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("功德+1,好运+1,静心", AppClient.getSharedPf().getString("levitationText"));
        assertEquals(2, AppClient.getSharedPf().getInt("levitationPosition"));
        assertEquals(502, AppClient.getSharedPf().getInt("handSkinPosition"));
        String skin = byId(DataHelperKt.handSkinResources, 502).getUrl();
        assertTrue(skin, new File(skin).isFile());
        // Child 3 of the ring is checked to show the downloaded file path of skin 502.
        assertEquals(skin, shown((ImageView) beads.getBinding().viewHandStrings.getChildAt(3)));
        played.clear();
        turn(beads.getBinding().viewHandStrings);
        // The bead sound stays the built-in raw sound after a skin is chosen.
        assertEquals(Arrays.asList(raw(R.raw.muyu)), played);
        // contains rather than equality, since llAddView is not emptied before this turn.
        assertTrue(texts(beads.getBinding().llAddView).contains("静心"));
        // opened again and left without a tap, the settings keep the chosen text
        follow(beads, beads.getBinding().ivStart, FoZhuSetActivity.class).pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, AppClient.getSharedPf().getInt("levitationPosition"));
    }

    @Test
    public void prayerBeadSettingsVipSkinNeedsVip() {
        startupLoads();
        FoZhuActivity beads = openFromRelax(R.id.ivFoZhu, FoZhuActivity.class);
        ActivityController<FoZhuSetActivity> set = follow(beads, beads.getBinding().ivStart, FoZhuSetActivity.class);
        row(set.get().getBinding().rvHandSkinList, "黑曜石").performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipNewDialog);
        set.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // The locked skin is not saved: after the screen is destroyed the stored position is still
        // 0.
        assertEquals(0, AppClient.getSharedPf().getInt("handSkinPosition"));
    }

    @Test
    public void prayerBeadSettingsLoadAnEmptySkinListWithoutTheFailureToast() {
        // With no startupLoads the hand-skin list starts empty, so the settings screen loads it
        // itself; the test waits for its four entries, then checks the failure toast was never
        // shown.
        FoZhuActivity beads = openFromRelax(R.id.ivFoZhu, FoZhuActivity.class);
        follow(beads, beads.getBinding().ivStart, FoZhuSetActivity.class);
        waitFor(() -> DataHelperKt.handSkinResources.size() == 4);
        assertFalse(ShadowToast.showedToast(beads.getString(R.string.getResourceNull)));
    }

    // ---- job 29: relax-music lists ----

    @Test
    public void musicTabsListTheirDownloadedTracks() {
        startupLoads();
        RelaxFragment fragment = relax();
        ViewPager2 pager = fragment.getBinding().viewpager2;
        String[][] titles = {{"雨打芭蕉", "溪水潺潺", "篝火夜话"}, {"森林鸟鸣", "海浪轻拍", "山谷微风"},
                {"深海", "摇篮曲", "夜雨"}, {"阿尔法波", "专注", "冥想"}};
        String[] dirs = {"jianya", "ziran", "shendu", "naobo"};
        String[] tabs = {"减压", "自然", "深度睡眠", "阿尔法脑电波"};
        // Each page checks its tab title, its three rows and that its download folder holds three
        // files.
        for (int page = 0; page < 4; page++) {
            assertEquals(tabs[page], fragment.getBinding().table.getTabAt(page).getText().toString());
            // false means no smooth scroll; the idle then lets the page's fragment be created and
            // bound.
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = musicList(fragment, page);
            assertEquals(3, list.getAdapter().getItemCount());
            for (String title : titles[page]) {
                row(list, title);
            }
            File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), dirs[page]);
            assertEquals(3, dir.listFiles().length);
        }
        // The 自然 tracks must be saved under the ziran folder of the app's external files
        // directory.
        for (MusicResourceData track : DataHelperKt.bgmResources) {
            assertTrue(track.getFilePath(), track.getFilePath().startsWith(
                    new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), "ziran").getPath()));
        }
    }

    /**
     * ViewPager2's FragmentStateAdapter tags page fragments "f" plus the item id, which here is
     * the page number; a page not yet created fails the test.
     */
    private RecyclerView musicList(RelaxFragment fragment, int page) {
        for (androidx.fragment.app.Fragment f : fragment.getChildFragmentManager().getFragments()) {
            if (("f" + page).equals(f.getTag())) {
                return ((MusicFragment) f).getBinding().rvMusic;
            }
        }
        throw new AssertionError("no page " + page);
    }

    @Test
    public void emptyMusicListIsFetchedAgainByTheTab() {
        // Without startupLoads only the tab's own fetch runs: the 减压 tracks land in jianya and the
        // other lists stay empty.
        relax();
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), "jianya");
        for (MusicResourceData track : DataHelperKt.musicResources) {
            assertEquals(dir.getPath(), new File(track.getFilePath()).getParent());
        }
        assertEquals(0, DataHelperKt.bgmResources.size());
    }

    @Test
    public void vipTrackOpensVipDialogForNonVip() {
        startupLoads();
        RelaxFragment fragment = relax();
        RecyclerView list = musicList(fragment, 0);
        row(list, "篝火夜话").performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipNewDialog);
        // A locked track raises the dialog and starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        // a rewarded-video track with no video to show opens
        pagerTo(fragment, 1);
        row(musicList(fragment, 1), "海浪轻拍").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MusicActivity.class.getName(), intent.getComponent().getClassName());
        // The track title travels to MusicActivity in the extra keyed "1".
        assertEquals("海浪轻拍", intent.getStringExtra("1"));
    }

    /**
     * Switches pages without animation and idles so the page fragment exists before musicList
     * looks for it.
     */
    private static void pagerTo(RelaxFragment fragment, int page) {
        fragment.getBinding().viewpager2.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- job 30: play music with the sleep timer ----

    private MusicActivity openTrack(String title) {
        // Tracks are looked up on page 0, the 减压 list.
        startupLoads();
        RelaxFragment fragment = relax();
        return follow(main, row(musicList(fragment, 0), title), MusicActivity.class).get();
    }

    @Test
    public void musicPlaysAndTheChosenTimerStopsIt() throws InterruptedException {
        MusicActivity a = openTrack("雨打芭蕉");
        assertEquals("雨打芭蕉", a.getBinding().tvMusicName.getText().toString());
        a.getBinding().tvStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 雨打芭蕉 is the first 减压 track, so the player gets that entry's file path.
        String file = DataHelperKt.musicResources.get(0).getFilePath();
        assertEquals(Arrays.asList(DataSource.toDataSource(file)), played);
        assertTrue(a.playing);
        assertTrue(a.getBinding().ivPlay.isSelected());
        assertTrue(a.getPlayer().player.isPlaying());
        // The default timer is ten minutes; the 5 000 ms tolerance covers the time between
        // scheduling and this read.
        assertEquals(10 * 60_000, a.getTimerTask().scheduledExecutionTime() - System.currentTimeMillis(), 5_000);
        // stop, turn the wheel one row on to 15 minutes, play again
        a.getBinding().ivPlay.performClick();
        assertFalse(a.playing);
        a.getBinding().ivTime.performClick();
        TimeSelectDialog dialog = (TimeSelectDialog) ShadowDialog.getLatestDialog();
        RecyclerView times = dialog.findViewById(R.id.rvTime);
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling by one row height moves the wheel one step, from 10 to 15 minutes.
        times.smoothScrollBy(0, times.getChildAt(0).getHeight());
        // Two seconds of looper time let the smooth scroll and any snapping settle before
        // confirming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        dialog.findViewById(R.id.tvSure).performClick();
        assertEquals(15L, AppClient.getSharedPf().getLong("musicTime"));
        a.getBinding().ivPlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.playing);
        assertEquals(15 * 60_000, a.getTimerTask().scheduledExecutionTime() - System.currentTimeMillis(), 5_000);
        // the timer fires on its own thread
        Thread timer = new Thread(a.getTimerTask());
        timer.start();
        timer.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.playing);
        assertFalse(a.getBinding().ivPlay.isSelected());
        // Stopping by the timer releases the player, leaving the field null.
        assertNull(a.getPlayer().player);
    }

    @Test
    public void endOfTrackStopsPlayback() {
        MusicActivity a = openTrack("雨打芭蕉");
        a.getBinding().tvStart.performClick();
        // 61 seconds passes the 60-second duration given by the media-info provider, so the player
        // reports completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(a.playing);
        assertFalse(a.getBinding().ivPlay.isSelected());
    }

    @Test
    public void thirdPlayNeedsVip() {
        MusicActivity a = openTrack("溪水潺潺");
        // Two play-and-stop cycles are allowed for a non-VIP user.
        for (int i = 0; i < 2; i++) {
            a.getBinding().ivPlay.performClick();
            assertTrue(a.playing);
            a.getBinding().ivPlay.performClick();
            assertFalse(a.playing);
        }
        // The third start is refused with the VIP dialog and playback stays off.
        a.getBinding().ivPlay.performClick();
        assertFalse(a.playing);
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipNewDialog);
        AppClient.getUserData().status = "2";
        // Once the user is VIP, the same click plays.
        a.getBinding().ivPlay.performClick();
        assertTrue(a.playing);
    }
}
