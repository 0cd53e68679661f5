/*
 * Runs once the reward video for a level 2 item has been handled, and finishes that item's
 * selection in the owning YsAdapter. It takes the highlight off the adapter's previously selected
 * row and records this item's id as the adapter's choice. It then highlights the captured row and
 * passes the click on through sendOnClick. The same steps run for either boolean value passed in.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.view.View;

import adapterbase.BaseAdapter;

import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;

import com.jiujiangym.turewords.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class VipLockCallback extends Lambda implements Function1 {

    /**
     * The adapter, view, position and item are captured when the row is tapped, so the callback
     * acts on that row even after the video.
     */
    public final YsAdapter adapter;
    public final View view;
    public final int position;
    public final PublicResourceData data;


    public VipLockCallback(YsAdapter adapter, View view, int position, PublicResourceData data) {
        super(1);
        this.adapter = adapter;
        this.view = view;
        this.position = position;
        this.data = data;
    }

    @Override
    public Object invoke(Object obj) {
        // Kotlin calls the generic Function1 entry with a boxed Boolean. The cast and unboxing
        // here throw on a null or non-Boolean argument, and Unit is returned as a Function1 result
        // must be.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean rewarded) {
        // The view field is shared with YsAdapter.onItemClick, so the old highlight must be
        // cleared before the field is overwritten.
        if (this.adapter.view != null) {
            this.adapter.view.setBackgroundResource(R.drawable.shape_opinion);
        }

        this.adapter.view = this.view;
        this.adapter.soundEffect = this.data.getId();
        if (this.adapter.view != null) {
            this.adapter.view.setBackgroundResource(R.drawable.shape_yellow_w);
        }
        BaseAdapter<PublicResourceData, ?> baseAdapter = this.adapter;
        View view = this.view;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        baseAdapter.sendOnClick(view, this.position, this.data);

    }
}
