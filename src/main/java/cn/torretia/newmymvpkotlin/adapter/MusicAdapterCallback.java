/*
 * Finishes the selection of an isVip 2 music row once the rewarded ad loader calls back. It holds
 * the adapter, row binding, clicked view, position and data captured at click time. It then
 * repeats MusicAdapter's selection step: reset the old cover, store and highlight the new one,
 * then send the click.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.view.View;

import cn.torretia.newmymvpkotlin.data.publicdata.MusicResourceData;
import cn.torretia.newmymvpkotlin.databinding.ItemFozhuPifuBinding;

import com.jiujiangym.turewords.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class MusicAdapterCallback extends Lambda implements Function1 {
    public final int position;
    public final View clickedView;
    public final ItemFozhuPifuBinding binding;
    public final MusicResourceData musicResourceData;
    public final MusicAdapter musicAdapter;

     public MusicAdapterCallback(MusicAdapter musicAdapter, ItemFozhuPifuBinding itemFozhuPifuBinding, View view, int i, MusicResourceData musicResourceData){
        // super(1) gives the Kotlin Lambda base an arity of one, matching the single-argument
        // Function1 it implements.
        super(1);
        this.musicAdapter = musicAdapter;
        this.binding = itemFozhuPifuBinding;
        this.clickedView = view;
        this.position = i;
        this.musicResourceData = musicResourceData;
    }
    @Override
    public Object invoke(Object o) {
        // The argument must be a Boolean. Any other type throws ClassCastException. Callers always
        // get Unit back.
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * rewarded is never read. Selection and dispatch happen for either value.
     */
    public final void invoke(boolean rewarded) {
        // Writes the adapter's shared view field directly, so a later click on this same row
        // returns early in onDataViewClick.
        View view = this.musicAdapter.view;
        if (view != null) {
            view.setBackgroundResource(R.drawable.shape_opinion);
        }
        this.musicAdapter.view = this.binding.ivItemHandSkin;
        View view2 = this.musicAdapter.view;
        if (view2 != null) {
            view2.setBackgroundResource(R.drawable.shape_rou);
        }
        MusicAdapter musicAdapter = this.musicAdapter;
        View view3 = this.clickedView;
        Intrinsics.checkNotNullExpressionValue(view3, "it");
        // Position and data are the values captured when the row was clicked; they are not read
        // again from the adapter's list.
        musicAdapter.sendOnClick(view3, this.position, this.musicResourceData);
    }
}
