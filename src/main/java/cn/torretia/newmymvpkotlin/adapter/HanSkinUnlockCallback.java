/*
 * Holds one skin row's adapter, binding, clicked view, position and data until the reward-ad flow
 * calls it, then selects that skin in HanSkinAdapter. The steps mirror the adapter's own switch:
 * the old highlight goes back to shape_opinion, the adapter stores the new image view and skin id,
 * the new view turns shape_black, and the click is passed on through sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.view.View;

import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;
import cn.torretia.newmymvpkotlin.databinding.ItemPifuBinding;

import com.jiujiangym.turewords.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HanSkinUnlockCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final HanSkinAdapter adapter;
    public final ItemPifuBinding binding;
    public final View clickedView;
    public final int position;
    public final PublicResourceData data;

    public HanSkinUnlockCallback(HanSkinAdapter hanSkinAdapter, ItemPifuBinding itemPifuBinding, View view, int i, PublicResourceData publicResourceData) {
        // Arity 1, matching the single argument of Function1.
        super(1);
        this.adapter = hanSkinAdapter;
        this.binding = itemPifuBinding;
        this.clickedView = view;
        this.position = i;
        this.data = publicResourceData;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Boolean bool) {
        // A null Boolean would throw NullPointerException when it is unboxed here.
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean rewarded) {
        // Changes the adapter's package-private fields directly, which ties this class to the
        // adapter's package.
        View view = this.adapter.view;
        if (view != null) {
            view.setBackgroundResource(R.drawable.shape_opinion);
        }
        HanSkinAdapter hanSkinAdapter = this.adapter;
        View view2 = this.binding.ivItemHandSkin;
        hanSkinAdapter.view = view2;
        hanSkinAdapter.handSkinPosition = this.data.getId();
        View view3 = this.adapter.view;
        if (view3 != null) {
            view3.setBackgroundResource(R.drawable.shape_black);
        }
        HanSkinAdapter hanSkinAdapter2 = this.adapter;
        View view4 = this.clickedView;
        hanSkinAdapter2.sendOnClick(view4, this.position, this.data);
    }
}
