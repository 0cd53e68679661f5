package jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.advert2.AdvertCache;
import cn.torretia.newmymvpkotlin.SkinActivity;
import cn.torretia.newmymvpkotlin.activity.CoinActivity;
import cn.torretia.newmymvpkotlin.activity.DiceActivity;
import cn.torretia.newmymvpkotlin.activity.FastQuestionActivity;
import cn.torretia.newmymvpkotlin.activity.MainActivity;
import cn.torretia.newmymvpkotlin.activity.RandomActivity;
import cn.torretia.newmymvpkotlin.activity.RockActivity;
import cn.torretia.newmymvpkotlin.activity.TurthActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;
import cn.torretia.newmymvpkotlin.databinding.ActivityCoinBinding;
import cn.torretia.newmymvpkotlin.databinding.ActivityDiceBinding;
import cn.torretia.newmymvpkotlin.databinding.ActivityFastQueestionBinding;
import cn.torretia.newmymvpkotlin.databinding.ActivityRandomBinding;
import cn.torretia.newmymvpkotlin.databinding.ActivityRockBinding;
import cn.torretia.newmymvpkotlin.databinding.FragmentHomeBinding;
import cn.torretia.newmymvpkotlin.databinding.ItemDiceBinding;
import cn.torretia.newmymvpkotlin.fragment.TruthFragment;
import cn.torretia.newmymvpkotlin.fragment.TruthNewFragment;
import com.jiujiangym.turewords.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppTest;

/** Jobs 12–17: the party tools the home tab opens (challenge 5, random numbers, dice, coin, rock-paper-scissors, wheel skin). */
public class PartyToolsTest extends AppTest {
    @After
    public void dropAdverts() {
        AdvertCache.adverts = null;
    }

    /** Starts the app's main screen, taps a button of the home tab and starts the screen it asks for. */
    private static <T extends Activity> T fromHome(Class<T> screen, Function<FragmentHomeBinding, View> button) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TruthNewFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TruthNewFragment) {
                home = (TruthNewFragment) f;
            }
        }
        assertNotNull(home);
        button.apply((FragmentHomeBinding) home.getBinding()).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void runFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    // Job 12: "开始" loads 5 challenges from the server, "继续" steps through them, then "挑战结束".
    @Test
    public void challengeFiveThings() {
        FastQuestionActivity a = fromHome(FastQuestionActivity.class, b -> b.ivFive);
        ActivityFastQueestionBinding b = (ActivityFastQueestionBinding) a.getBinding();
        b.tvGameStart.performClick();
        waitFor(() -> a.questions.size() == 5);
        assertEquals(a.questions.get(0).getContent(), b.tvGameContent.getText().toString());
        assertEquals("继续", b.tvGameStart.getText().toString());
        for (int i = 1; i < 5; i++) {
            b.tvGameStart.performClick();
            assertEquals(a.questions.get(i).getContent(), b.tvGameContent.getText().toString());
        }
        b.tvGameStart.performClick();
        assertEquals("挑战结束", b.tvGameContent.getText().toString());
        assertEquals("开始", b.tvGameStart.getText().toString());
    }

    // Job 13: after the 3-2-1 countdown the drawn numbers appear and the button reads "再次生成".
    @Test
    public void randomNumbers() {
        RandomActivity a = fromHome(RandomActivity.class, b -> b.ivRandom);
        ActivityRandomBinding b = (ActivityRandomBinding) a.getBinding();
        b.edInputStart.setText("1");
        b.edInputEnd.setText("10");
        b.edInputNumberSize.setText("5");
        b.tvStart.performClick();
        assertEquals(View.GONE, b.tvStart.getVisibility());
        runFor(3500);
        assertEquals(View.VISIBLE, b.rvRandomList.getVisibility());
        assertEquals("再次生成", b.tvStart.getText().toString());
        List<Integer> drawn = a.randomGenerator.history;
        assertEquals(5, b.rvRandomList.getAdapter().getItemCount());
        assertEquals(5, new HashSet<>(drawn).size());
        for (int n : drawn) {
            assertTrue(n >= 1 && n <= 10);
        }
    }

    // Inputs: each missing field has its own toast and nothing is drawn; the bounds may come in either
    // order; without "数字可以重复" at most the range's size is drawn, with it numbers repeat; any two
    // ints make a range.
    @Test
    public void randomNumberInputs() {
        RandomActivity a = Robolectric.buildActivity(RandomActivity.class).setup().get();
        ActivityRandomBinding b = (ActivityRandomBinding) a.getBinding();
        String[][] wrong = {{"", "9", "1", "请输入开始的数字"}, {"1", "", "1", "请输入结束的数字"},
                {"1", "9", "", "请输入正确的数字数量"}, {"1", "9", "0", "请输入正确的数字数量"},
                {"99999999999", "9", "1", "请输入开始的数字"}, {"1", "9", "99999999999", "请输入正确的数字数量"}};
        for (String[] in : wrong) {
            b.edInputStart.setText(in[0]);
            b.edInputEnd.setText(in[1]);
            b.edInputNumberSize.setText(in[2]);
            b.tvStart.performClick();
            assertEquals(in[3], ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, b.tvStart.getVisibility());
        }
        List<Integer> drawn = a.randomGenerator.history;
        a.randomGenerator.setRes(7, 3, 9, false, b.ivAnimation);
        assertEquals(new HashSet<>(Arrays.asList(3, 4, 5, 6, 7)), new HashSet<>(drawn));
        assertEquals(5, drawn.size());
        a.randomGenerator.setRes(4, 4, 3, true, b.ivAnimation);
        assertEquals(Arrays.asList(4, 4, 4), drawn);
        a.randomGenerator.setRes(0, Integer.MIN_VALUE, 3, false, b.ivAnimation);
        assertEquals(3, drawn.size());
        for (int n : drawn) {
            assertTrue(n <= 0);
        }
    }

    // Job 14: + sets two dice; a roll gives each a face 1–6, shown once the animation ends.
    @Test
    public void dice() throws InterruptedException {
        DiceActivity a = fromHome(DiceActivity.class, b -> b.ivDice);
        ActivityDiceBinding b = (ActivityDiceBinding) a.getBinding();
        b.ivNumber2.performClick();
        assertEquals("2", b.tvDiceNumber.getText().toString());
        b.ivDiceStart.performClick();
        List<Integer> faces = a.diceTool.results;
        assertEquals(2, faces.size());
        Thread.sleep(1500); // the shuffle runs on a real-time timer for about a second
        runFor(2500);
        RecyclerView list = b.rvDiceList;
        for (int i = 0; i < 2; i++) {
            int face = faces.get(i);
            assertTrue(face >= 1 && face <= 6);
            ItemDiceBinding item = ItemDiceBinding.bind(list.getLayoutManager().findViewByPosition(i));
            assertEquals(faces.toString(), new int[]{0, R.mipmap.shaizi_img_one, R.mipmap.shaizi_img_two,
                    R.mipmap.shaizi_img_three, R.mipmap.shaizi_img_four, R.mipmap.shaizi_img_five,
                    R.mipmap.shaizi_img_six}[face], image(item.ivImageShaiZi));
        }
    }

    // The dice count stays within 1–6, with a toast at each limit.
    @Test
    public void diceLimits() {
        DiceActivity a = Robolectric.buildActivity(DiceActivity.class).setup().get();
        ActivityDiceBinding b = (ActivityDiceBinding) a.getBinding();
        b.ivNumber1.performClick();
        assertEquals("不能在再少了", ShadowToast.getTextOfLatestToast());
        assertEquals("1", b.tvDiceNumber.getText().toString());
        for (int i = 0; i < 6; i++) {
            b.ivNumber2.performClick();
        }
        assertEquals("不能在再多了", ShadowToast.getTextOfLatestToast());
        assertEquals("6", b.tvDiceNumber.getText().toString());
    }

    // Job 15: each spin ends on 反 (left tally) or 正 (right tally); spin until both sides came up.
    @Test
    public void coin() {
        CoinActivity a = fromHome(CoinActivity.class, b -> b.ivCoin);
        ActivityCoinBinding b = (ActivityCoinBinding) a.getBinding();
        for (int spins = 1; a.leftScore == 0 || a.rightScore == 0; spins++) {
            int left = a.leftScore;
            b.ivStart.performClick();
            runFor(2000);
            assertEquals(spins, a.leftScore + a.rightScore);
            boolean fan = a.leftScore > left;
            assertEquals(fan ? R.mipmap.yinbi_img_fan : R.mipmap.yinbi_img_zheng, image(b.tv3));
            assertEquals(String.valueOf(a.leftScore), b.tv1.getText().toString());
            assertEquals(String.valueOf(a.rightScore), b.tv2.getText().toString());
            assertTrue(spins < 40);
        }
    }

    // Job 16: one side's tap picks nothing; the second side's tap deals both hands.
    @Test
    public void rockPaperScissors() throws InterruptedException {
        RockActivity a = fromHome(RockActivity.class, b -> b.ivShiTou);
        ActivityRockBinding b = (ActivityRockBinding) a.getBinding();
        b.tvUpStart.performClick();
        assertTrue(a.rockState.pickImages.isEmpty());
        Thread.sleep(650); // the screen drops taps within 600 ms of the last one
        b.tvDownStart.performClick();
        assertTrue(Arrays.asList(R.mipmap.shoushi_img_jiandao_pre, R.mipmap.shoushi_img_shitou_pre,
                R.mipmap.shoushi_img_bu_pre).contains(image(b.ivUpOutcome)));
        assertTrue(Arrays.asList(R.mipmap.shoushi_img_jiandao, R.mipmap.shoushi_img_shitou,
                R.mipmap.shoushi_img_bu).contains(image(b.ivDownOutcome)));
        assertNull(b.tvUpStart.getParent());
        assertNull(b.tvDownStart.getParent());
    }

    private static void tapSkin(SkinActivity skins, int skin) {
        RecyclerView list = skins.findViewById(R.id.rvSkinList);
        list.scrollToPosition(skin);
        shadowOf(Looper.getMainLooper()).idle();
        list.getLayoutManager().findViewByPosition(skin).performClick();
    }

    // Job 17 from the home tab: the chosen skin is stored as the home wheel's skin.
    @Test
    public void skinFromHome() {
        SkinActivity skins = fromHome(SkinActivity.class, b -> b.ivBg);
        tapSkin(skins, 0);
        assertTrue(skins.isFinishing());
        assertEquals(0, AppClient.getSharedPf().getInt("isHomeChoose"));
        assertTrue(AppClient.getSharedPf().getBoolean("isHomeChooseB"));
        assertEquals(0, TruthFragment.Companion.isHomeChoose()); // the skin TurthActivity draws
    }

    // Job 17 from the player wheel: TurthActivity receives the skin and stores it.
    @Test
    public void skinFromWheel() {
        Intent toWheel = new Intent().putExtra("0", 0);
        ActivityController<TurthActivity> wheel = Robolectric.buildActivity(TurthActivity.class, toWheel).setup();
        wheel.get().findViewById(R.id.ivSkin).performClick();
        Intent intent = shadowOf(wheel.get()).getNextStartedActivity();
        wheel.pause();
        SkinActivity skins = Robolectric.buildActivity(SkinActivity.class, intent).setup().get();
        tapSkin(skins, 8);
        assertTrue(skins.isFinishing());
        assertEquals(8, AppClient.getSharedPf().getInt("isHomeChoose"));
        assertTrue(AppClient.getSharedPf().getBoolean("isHomeChooseB"));
    }

    // Skins 3–8 ask for the reward video when a "Lock" advert exists and the user is not VIP; the
    // skin is taken once the video is over. Skins 0–2 and VIP users never see the lock.
    @Test
    public void skinLock() {
        AdvertCache.adverts = Arrays.asList(new AdvertData("1", "Lock", 1, "app", "slot", null, "", 720, 1280));
        Intent intent = new Intent().putExtra("0", 2);
        SkinActivity skins = Robolectric.buildActivity(SkinActivity.class, intent).setup().get();
        tapSkin(skins, 2);
        assertTrue(skins.isFinishing());
        skins = Robolectric.buildActivity(SkinActivity.class, intent).setup().get();
        tapSkin(skins, 3);
        assertFalse(skins.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvToastVideoOk).performClick();
        assertTrue(skins.isFinishing());
        AppClient.getUserData().status = "2";
        skins = Robolectric.buildActivity(SkinActivity.class, intent).setup().get();
        tapSkin(skins, 7);
        assertTrue(skins.isFinishing());
    }
}
