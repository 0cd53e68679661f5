/*
 * Draws each skin index as a row: number and pointer images looked up through DataHelperKt, plus a
 * turntable with eight labelled slots whose selection is set to the skin index. A row click sends
 * the row position and the skin index to the listener. The same index drives all three views, so
 * they always show one skin together.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.torretia.newmymvpkotlin.databinding.ItemSkinBinding;
import cn.torretia.newmymvpkotlin.myview.TurntableView;

import adapterbase.BaseAdapter;

import java.util.List;

import listener.ItemDataOnClick;

import app.ui.spin.DataHelperKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;


/**
 * BaseAdapter over integer skin indexes. Each row previews one skin on an eight-slot
 * turntable.
 */
public final class SkinAdapter extends BaseAdapter<Integer, ItemSkinBinding> {
    public SkinAdapter(List<Integer> list, ItemDataOnClick<Integer> onItemDataClick) {
        super(list, onItemDataClick);
        Intrinsics.checkNotNullParameter(list, "dataList");
        Intrinsics.checkNotNullParameter(onItemDataClick, "itemDataOnClick");
    }

    public void setDataView(final ItemSkinBinding itemSkinBinding, final Integer skinInx, final int i) {
        Intrinsics.checkNotNullParameter(itemSkinBinding, "binding");
        ImageView imageView = itemSkinBinding.ivBg;
        // The skin index feeds both resource lookups, so the number image and the pointer image
        // stay paired for the same skin.
        imageView.setImageResource(DataHelperKt.getSpinnerNumberRes(skinInx));
        itemSkinBinding.tvSkinZhen.setImageResource(DataHelperKt.getSpinnerImageRes(skinInx));
        TurntableView turntableView = itemSkinBinding.viewSkin;
        // A new eight-entry label list is built on every bind.
        turntableView.setItems(CollectionsKt.listOf(new String[]{"1", "2", "3", "4", "5", "6", "7", "8"}));
        turntableView.setSelectedIndex(skinInx);
        // Requests a redraw after the items and the selected index change on a possibly recycled
        // turntable.
        turntableView.invalidate();
        itemSkinBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SkinAdapter.onItemClick(SkinAdapter.this, i, skinInx, view);
            }
        });
        // Rows at positions 3 and 7 get 35 pixels of bottom padding on the pointer image. Every
        // other row gets 0, which also clears padding left over on a recycled view.
        itemSkinBinding.tvSkinZhen.setPadding(0, 0, 0, (i == 3 || i == 7) ? 35 : 0);
    }

    /**
     * position is the row position and skinIndex is the skin index, sent as the item data.
     */
    private static final void onItemClick(SkinAdapter skinAdapter, int position, int skinIndex, View view) {
        Intrinsics.checkNotNullParameter(skinAdapter, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        skinAdapter.sendOnClick(view, position, skinIndex);
    }
}
