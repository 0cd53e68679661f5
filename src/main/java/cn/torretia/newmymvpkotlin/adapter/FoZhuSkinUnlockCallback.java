/*
 * Carries one skin row's context into the reward-ad flow and, when run, makes that skin the
 * selected one in FoZhuSkinAdapter. It repeats the adapter's own switch steps in the same order:
 * clear the old highlight, store the new image view and skin id in the adapter, paint it
 * shape_rou, then pass the click on through sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.view.View;

import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;
import cn.torretia.newmymvpkotlin.databinding.ItemFozhuPifuBinding;

import com.jiujiangym.turewords.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FoZhuSkinUnlockCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final FoZhuSkinAdapter adapter;
    public final ItemFozhuPifuBinding binding;
    public final View clickedView;
    public final int position;
    public final PublicResourceData data;

    public FoZhuSkinUnlockCallback(FoZhuSkinAdapter foZhuSkinAdapter, ItemFozhuPifuBinding itemFozhuPifuBinding, View view, int i, PublicResourceData publicResourceData) {
        // Arity 1, matching the single argument of Function1.
        super(1);
        this.adapter = foZhuSkinAdapter;
        this.binding = itemFozhuPifuBinding;
        this.clickedView = view;
        this.position = i;
        this.data = publicResourceData;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Boolean bool) {
        // Unboxes the argument, so a null Boolean throws NullPointerException here.
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean rewarded) {
        // Reads and writes the adapter's package-private fields directly, so both classes have to
        // stay in the same package.
        View view = this.adapter.view;
        if (view != null) {
            view.setBackgroundResource(R.drawable.shape_opinion);
        }
        FoZhuSkinAdapter foZhuSkinAdapter = this.adapter;
        View view2 = this.binding.ivItemHandSkin;
        foZhuSkinAdapter.view = view2;
        foZhuSkinAdapter.handSkinPosition = this.data.getId();
        View view3 = this.adapter.view;
        if (view3 != null) {
            view3.setBackgroundResource(R.drawable.shape_rou);
        }
        FoZhuSkinAdapter foZhuSkinAdapter2 = this.adapter;
        View view4 = this.clickedView;
        foZhuSkinAdapter2.sendOnClick(view4, this.position, this.data);
    }
}
