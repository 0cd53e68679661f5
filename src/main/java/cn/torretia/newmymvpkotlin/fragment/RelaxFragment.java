/*
 * Shows four image shortcuts that each open their own activity, plus a tabbed pager of four
 * MusicFragment pages whose tabs carry fixed titles. initData does all the setup: it registers the
 * shortcut views with the base class click handling, fetches the music list once if
 * DataHelperKt.musicResources is still empty, then attaches the pager adapter and links it to the
 * TabLayout through a TabLayoutMediator. Clicks come back through onMyClick, which maps the
 * clicked view's id to an activity class. The presenter callbacks only check their arguments.
 */
package cn.torretia.newmymvpkotlin.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseMVPFragment;
import kotlin.jvm.internal.Intrinsics;
import app.click.FoZhuMultiListener;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.download.MusicApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.callback.BooleanFunction1Wrapper;
import app.ui.spin.DataHelperKt;

import cn.torretia.newmymvpkotlin.activity.FoZhuActivity;
import cn.torretia.newmymvpkotlin.activity.MuyuActivity;
import cn.torretia.newmymvpkotlin.activity.PaoPaoActivity;
import cn.torretia.newmymvpkotlin.activity.QianActivity;
import cn.torretia.newmymvpkotlin.data.publicdata.GameTypeData;
import cn.torretia.newmymvpkotlin.databinding.FragmentRelaxBinding;
import cn.torretia.newmymvpkotlin.presenter.HomePresenter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Arrays;
import java.util.List;

public final class RelaxFragment extends BaseMVPFragment<FragmentRelaxBinding, List<? extends GameTypeData>, HomePresenter> {
    @Override
    public void initData() {
        // The array order does not matter for dispatch, because onMyClick compares view ids rather
        // than array positions.
        View[] views = new View[4];
        ImageView ivPaopao = ((FragmentRelaxBinding) getBinding()).ivPaopao;
        Intrinsics.checkNotNullExpressionValue(ivPaopao, "binding.ivPaopao");
        views[0] = ivPaopao;
        ImageView ivLuck = ((FragmentRelaxBinding) getBinding()).ivLuck;
        Intrinsics.checkNotNullExpressionValue(ivLuck, "binding.ivLuck");
        views[1] = ivLuck;
        ImageView ivMuYu = ((FragmentRelaxBinding) getBinding()).ivMuYu;
        Intrinsics.checkNotNullExpressionValue(ivMuYu, "binding.ivMuYu");
        views[2] = ivMuYu;
        ImageView ivFoZhu = ((FragmentRelaxBinding) getBinding()).ivFoZhu;
        Intrinsics.checkNotNullExpressionValue(ivFoZhu, "binding.ivFoZhu");
        views[3] = ivFoZhu;
        setOnClickListener(views);
        // Load the music list only when nothing has been loaded yet
        if (DataHelperKt.musicResources.isEmpty()) {
            // The fetch runs only while the shared resource list is empty, so returning to this
            // fragment after a load does not fetch again. Its Boolean result goes to
            // BooleanCallback.
            MusicApi.fetchMusicList(
                    107, "jianya",
                    new BooleanFunction1Wrapper(BooleanCallback.INSTANCE)
            );
        }
        // Page i is MusicFragment(i) for i from 0 to 3, so the pager has four pages.
        ViewPager2FragmentAdapter adapter = new ViewPager2FragmentAdapter(this, initFragmentList());
        ((FragmentRelaxBinding) getBinding()).viewpager2.setAdapter(adapter);
        // There is one title per page, in page order. The list must have at least as many entries
        // as the adapter has pages, because tab i reads entry i.
        List list = CollectionsKt.listOf(new String[]{"减压", "自然", "深度睡眠", "阿尔法脑电波"});
        TabLayout table;
        ViewPager2 viewpager2;
        // The mediator pairs tab i with pager page i and builds the tabs from the adapter attached
        // on the previous lines, so the adapter must be set first.
        TabLayoutMediator mediator = new TabLayoutMediator(
                table = ((FragmentRelaxBinding) getBinding()).table,
                viewpager2 = ((FragmentRelaxBinding) getBinding()).viewpager2,
                new FoZhuMultiListener(list)
        );
        // Bind the tab layout to the view pager
        mediator.attach();
    }

    /**
     * Sets tab i's text to title i. For example, i = 2 gives the third string. An index at or
     * beyond the list size throws IndexOutOfBoundsException.
     */
    public static void onConfigureTab(List list, TabLayout.Tab tab, int i) {
        setTabText(list, tab, i);
    }

    private static final void setTabText(List $title, TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter($title, "$title");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText((CharSequence) $title.get(i));
    }

    /**
     * Arrays.asList gives a fixed-size list, and the adapter reads it for both its count (4) and
     * each page.
     */
    private final List<Fragment> initFragmentList() {
        List list = Arrays.asList(new MusicFragment[]{
                new MusicFragment(0),
                new MusicFragment(1),
                new MusicFragment(2),
                new MusicFragment(3)
        });
        Intrinsics.checkNotNullExpressionValue(list,
                "asList(viewPage2Fragment, viewPage2Fragment2, viewPage2Fragment3,viewPage2Fragment4)");
        return list;
    }

    /**
     * Presenter messages and results are only null-checked here; nothing is shown or stored.
     */
    @Override
    public void getMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public void getSuccessful(List<? extends GameTypeData> data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }

    /**
     * Pager adapter over a prebuilt list: createFragment returns the stored instance at that
     * position instead of building a new one, and getItemCount is the list size.
     */
    public static final class ViewPager2FragmentAdapter extends FragmentStateAdapter {
        private final List<Fragment> fragmentList;

        public ViewPager2FragmentAdapter(Fragment fragmentActivity, List<? extends Fragment> fragmentList) {
            super(fragmentActivity);
            Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
            Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
            // The unchecked cast keeps the caller's list by reference rather than copying it.
            this.fragmentList = (List<Fragment>) fragmentList;
        }

        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }

    /**
     * A one-argument Kotlin function object: invoke(Object) unboxes the Boolean, passes it to
     * invoke(boolean), and returns Unit. A non-Boolean argument would throw ClassCastException.
     */
    static final class BooleanCallback extends Lambda implements Function1 {
        static final BooleanCallback INSTANCE = new BooleanCallback();

        public BooleanCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke(((Boolean) o).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invoke(boolean z) {
        }
    }

    @Override
    public void onMyClick(View v) {
        Class activityClass;
        Intrinsics.checkNotNullParameter(v, "v");
        // The base handling runs before the id dispatch for every click, including ids that match
        // none of the four views.
        super.onMyClick(v);
        int id = v.getId();
        if (id == ((FragmentRelaxBinding) getBinding()).ivPaopao.getId()) {
            activityClass = PaoPaoActivity.class;
        } else if (id == ((FragmentRelaxBinding) getBinding()).ivLuck.getId()) {
            activityClass = QianActivity.class;
        } else if (id == ((FragmentRelaxBinding) getBinding()).ivMuYu.getId()) {
            activityClass = MuyuActivity.class;
        } else if (id == ((FragmentRelaxBinding) getBinding()).ivFoZhu.getId()) {
            activityClass = FoZhuActivity.class;
        } else {
            // An id matching none of the four shortcuts returns without starting anything.
            return;
        }
        startActivity(activityClass);
    }
}
