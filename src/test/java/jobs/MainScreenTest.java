/*
 * Checks the main screen's bottom bar and its full-screen adverts under Robolectric. Each test
 * puts a counting ad manager from StartupTest in AdManagerProvider, builds MainActivity, acts on
 * the tab bar, the view pager or back, and reads the count in ads.fullScreen. The provider and the
 * advert cache are static, so they are set before and cleared after every test.
 */
package jobs;

import static org.junit.Assert.*;

import android.graphics.Color;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.advert2.AdManagerProvider;
import app.advert2.AdvertCache;
import cn.torretia.newmymvpkotlin.activity.MainActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.fragment.BookFragment;
import cn.torretia.newmymvpkotlin.fragment.DecisionFragment;
import cn.torretia.newmymvpkotlin.fragment.MyFragment;
import cn.torretia.newmymvpkotlin.fragment.RelaxFragment;
import cn.torretia.newmymvpkotlin.fragment.TruthNewFragment;
import cn.torretia.newmymvpkotlin.databinding.ActivityMainBinding;

import com.next.easynavigation.view.EasyNavigationBar;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import testing.AppTest;

public class MainScreenTest extends AppTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with its own counter at 0.
     */
    final StartupTest.Ads ads = new StartupTest.Ads();

    @Before
    public void freshStatics() {
        // Installed before any screen is built, so every advert a screen asks for is counted by
        // ads.
        AdManagerProvider.adManager = ads;
        AdvertCache.adverts = null;
    }

    @After
    public void standInAds() {
        AdManagerProvider.adManager = null;
        AdvertCache.adverts = null;
    }

    static EasyNavigationBar bar(MainActivity a) {
        // The cast gives access to the binding's ebFragmentList, the bottom bar with its tabs,
        // labels and pager.
        return ((ActivityMainBinding) a.getBinding()).ebFragmentList;
    }

    static void swipe(ViewPager pager) {
        // Starts and ends a drag without moving, so the pager reports a drag to its listeners but
        // keeps its page; the screen counts that as a swipe.
        pager.beginFakeDrag();
        pager.endFakeDrag();
    }

    // Job 5: five tabs, each tab shows its fragment, and a page change selects its tab.
    @Test
    public void fiveTabsShowTheirFragments() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        EasyNavigationBar bar = bar(a);
        Class<?>[] pages = {TruthNewFragment.class, DecisionFragment.class, RelaxFragment.class, BookFragment.class, MyFragment.class};
        String[] titles = {"真心话", "做决定", "烦恼解压", "答案之书", "我的"};
        assertEquals(5, bar.tabList.size());
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) bar.getmViewPager().getAdapter();
        // Runs from the last tab to the first, so every click moves the selection away from the
        // page shown before; starting at 0 would click the tab already selected.
        for (int i = 4; i >= 0; i--) {
            assertEquals(titles[i], bar.textViewList.get(i).getText().toString());
            bar.tabList.get(i).performClick();
            assertEquals(i, bar.getmViewPager().getCurrentItem());
            assertEquals(pages[i], adapter.getItem(i).getClass());
            assertTrue(adapter.getItem(i).isResumed());
            assertEquals(Color.parseColor("#F373AF"), bar.textViewList.get(i).getCurrentTextColor());
        }
        // Changing the page from code also recolours the tabs: the new one pink and the old one
        // grey.
        bar.getmViewPager().setCurrentItem(3);
        assertEquals(Color.parseColor("#F373AF"), bar.textViewList.get(3).getCurrentTextColor());
        assertEquals(Color.parseColor("#8A8A8A"), bar.textViewList.get(0).getCurrentTextColor());
    }

    // Job 5: opening asks for the main advert; swiping asks for the page-change advert at most once a day; back asks for the quit
    // advert, then the screen finishes.
    @Test
    public void pageChangeAdvertOncePerDayAndBackQuits() {
        AdvertCache.adverts = Arrays.asList(StartupTest.advert("mainadmulti"), StartupTest.advert("finishmulti2"), StartupTest.advert("quitmulti"));
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening the screen asks for the main advert once.
        int start = ads.fullScreen;
        assertEquals(1, start);
        swipe(bar(a).getmViewPager());
        assertEquals(start + 1, ads.fullScreen);
        // The first swipe's advert is recorded as a time in dayad, and a second swipe on the same
        // day asks for none.
        assertTrue(AppClient.getSharedPf().getLong("dayad") > 0);
        swipe(bar(a).getmViewPager());
        assertEquals(start + 1, ads.fullScreen);
        // Moving dayad back 86,500,000 ms, 100,000 ms more than a full day of 86,400,000, lets the
        // next swipe ask again.
        AppClient.getSharedPf().putLong("dayad", System.currentTimeMillis() - 86_500_000L);
        swipe(bar(a).getmViewPager());
        assertEquals(start + 2, ads.fullScreen);

        // Back asks for the quit advert and then finishes the screen.
        a.onBackPressed();
        assertEquals(start + 3, ads.fullScreen);
        assertTrue(a.isFinishing());
    }

    // Job 5 rules: a VIP gets no adverts, and back then finishes at once.
    @Test
    public void vipGetsNoAdvertsAndBackFinishes() {
        AppClient.getUserData().status = "2";
        AdvertCache.adverts = Arrays.asList(StartupTest.advert("mainadmulti"), StartupTest.advert("finishmulti2"), StartupTest.advert("quitmulti"));
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        swipe(bar(a).getmViewPager());
        a.onBackPressed();
        // A VIP gets no advert on opening, on swiping or on back, and back still finishes the
        // screen.
        assertEquals(0, ads.fullScreen);
        assertTrue(a.isFinishing());
    }
}
