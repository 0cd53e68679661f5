package cn.torretia.newmymvpkotlin.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseMVPFragment;
import checks.Checks;
import app.click.FoZhuMultiListener;
import core.ListFactory;
import core.UnitResult;
import app.download.MusicApi;
import function.OneArgFunction;
import lambda.LambdaBase;
import listener.Callback;
import app.ui.spin.DataHelperKt;

import cn.torretia.newmymvpkotlin.activity.FoZhuActivity;
import cn.torretia.newmymvpkotlin.activity.MuyuActivity;
import cn.torretia.newmymvpkotlin.activity.PaoPaoActivity;
import cn.torretia.newmymvpkotlin.activity.QianActivity;
import cn.torretia.newmymvpkotlin.data.publicdata.GameTypeData;
import cn.torretia.newmymvpkotlin.databinding.FragmentRelaxBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Four images open activities; below them a ViewPager2 holds four MusicFragment pages that are
 * bound to tabs.
 */
public final class RelaxFragment extends BaseMVPFragment {
    @Override
    public void initData() {
        // All four images go through onMyClick, which matches them by view id, so their order in
        // this array does not decide which activity opens.
        View[] views = new View[4];
        ImageView ivPaopao = ((FragmentRelaxBinding) getBinding()).ivPaopao;
        Checks.checkExpressionNotNull(ivPaopao, "binding.ivPaopao");
        views[0] = ivPaopao;
        ImageView ivLuck = ((FragmentRelaxBinding) getBinding()).ivLuck;
        Checks.checkExpressionNotNull(ivLuck, "binding.ivLuck");
        views[1] = ivLuck;
        ImageView ivMuYu = ((FragmentRelaxBinding) getBinding()).ivMuYu;
        Checks.checkExpressionNotNull(ivMuYu, "binding.ivMuYu");
        views[2] = ivMuYu;
        ImageView ivFoZhu = ((FragmentRelaxBinding) getBinding()).ivFoZhu;
        Checks.checkExpressionNotNull(ivFoZhu, "binding.ivFoZhu");
        views[3] = ivFoZhu;
        setOnClickListener(views);
        DataHelperKt dataHelper = DataHelperKt.instance;
        // Load the music list only when nothing has been loaded yet
        if (((ArrayList) DataHelperKt.musicResources).isEmpty()) {
            MusicApi musicApi = MusicApi.instance;
            // BooleanCallback discards the Boolean it receives, so nothing in this fragment reacts
            // to the result of this fetch.
            MusicApi.fetchMusicList(
                    107, "jianya",
                    new Callback(BooleanCallback.INSTANCE)
            );
        }
        // The adapter must be set before the mediator is attached below. A pager without an
        // adapter falls into the branch that throws IllegalStateException.
        ViewPager2FragmentAdapter adapter = new ViewPager2FragmentAdapter(this, initFragmentList());
        ((FragmentRelaxBinding) getBinding()).viewpager2.setAdapter(adapter);
        // One title per page. setTabText indexes this list by page position, so it must have as
        // many entries as initFragmentList has pages (four).
        List list = ListFactory.listOf(new String[]{"减压", "自然", "深度睡眠", "阿尔法脑电波"});
        TabLayout table;
        ViewPager2 viewpager2;
        TabLayoutMediator mediator = new TabLayoutMediator(
                table = ((FragmentRelaxBinding) getBinding()).table,
                viewpager2 = ((FragmentRelaxBinding) getBinding()).viewpager2,
                new FoZhuMultiListener(list)
        );
        // Bind the tab layout to the view pager
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        } else {
            // The adapter is read from the pager at attach time, so the setAdapter call above has
            // to come first.
            mediator.adapter = viewpager2.getAdapter();
            if (mediator.adapter != null) {
                // Set before any wiring, so a second attach on this same mediator hits the
                // IllegalStateException above.
                mediator.attached = true;
                TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback =
                        new TabLayoutMediator.TabLayoutOnPageChangeCallback(table);
                viewpager2.c.a.add(pageChangeCallback);
                TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener =
                        new TabLayoutMediator.ViewPagerOnTabSelectedListener(viewpager2, true);
                // Added only when table.H does not already contain it.
                if (!table.H.contains(tabSelectedListener)) {
                    table.H.add(tabSelectedListener);
                }
                TabLayoutMediator.PagerAdapterObserver adapterObserver = mediator.new PagerAdapterObserver();
                mediator.adapter.registerAdapterDataObserver(adapterObserver);
                // Tabs are built from the adapter first. The strip is then moved to the pager's
                // current page with offset 0, which places it exactly on that page.
                mediator.populateTabsFromPagerAdapter();
                table.setScrollPosition(viewpager2.getCurrentItem(), 0.0F, true, true);
            } else {
                throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
            }
        }
    }

    public static void onConfigureTab(List list, TabLayout.Tab tab, int i) {
        setTabText(list, tab, i);
    }

    /**
     * Indexes $title by i. Any i outside the list's bounds throws IndexOutOfBoundsException.
     */
    private static final void setTabText(List $title, TabLayout.Tab tab, int i) {
        Checks.checkParameterNotNull($title, "$title");
        Checks.checkParameterNotNull(tab, "tab");
        tab.setText((CharSequence) $title.get(i));
    }

    private final List<Fragment> initFragmentList() {
        // Pages 0–3, one per tab title. Arrays.asList returns a fixed-size list, so the adapter
        // always reports exactly 4 pages.
        List list = Arrays.asList(new MusicFragment[]{
                new MusicFragment(0),
                new MusicFragment(1),
                new MusicFragment(2),
                new MusicFragment(3)
        });
        Checks.checkExpressionNotNull(list,
                "asList(viewPage2Fragment, viewPage2Fragment2, viewPage2Fragment3,viewPage2Fragment4)");
        return list;
    }

    @Override
    public void getMessage(String message) {
        // Only null-checked; the message is not shown.
        Checks.checkParameterNotNull(message, "message");
    }

    @Override
    public void getSuccessful(Object o) {
        this.getSuccessful((List) o);
    }

    public void getSuccessful(List<GameTypeData> data) {
        // Results are only null-checked and then dropped.
        Checks.checkParameterNotNull(data, "data");
    }

    /**
     * createFragment returns the same pre-built instance from fragmentList for a given position
     * every time. The page count is the list size.
     */
    public static final class ViewPager2FragmentAdapter extends FragmentStateAdapter {
        private final List<Fragment> fragmentList;

        public ViewPager2FragmentAdapter(Fragment fragmentActivity, List<? extends Fragment> fragmentList) {
            super(fragmentActivity);
            Checks.checkParameterNotNull(fragmentActivity, "fragmentActivity");
            Checks.checkParameterNotNull(fragmentList, "fragmentList");
            this.fragmentList = (List<Fragment>) fragmentList;
        }

        @Override
        public Fragment createFragment(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }

    static final class BooleanCallback extends LambdaBase implements OneArgFunction {
        static final BooleanCallback INSTANCE = new BooleanCallback();

        public BooleanCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // Unboxing throws NullPointerException if o is null. The value is ignored either way.
            invoke(((Boolean) o).booleanValue());
            return UnitResult.VALUE;
        }

        public final void invoke(boolean z) {
        }
    }

    @Override
    public void onMyClick(View v) {
        Class c;
        Checks.checkParameterNotNull(v, "v");
        super.onMyClick(v);
        int id = v.getId();
        if (id == ((FragmentRelaxBinding) getBinding()).ivPaopao.getId()) {
            c = PaoPaoActivity.class;
        } else if (id == ((FragmentRelaxBinding) getBinding()).ivLuck.getId()) {
            c = QianActivity.class;
        } else if (id == ((FragmentRelaxBinding) getBinding()).ivMuYu.getId()) {
            c = MuyuActivity.class;
        } else if (id == ((FragmentRelaxBinding) getBinding()).ivFoZhu.getId()) {
            c = FoZhuActivity.class;
        } else {
            // Clicks from any other view start nothing.
            return;
        }
        startActivity(c);
    }
}
