/*
 * Binds each string as a row title and forwards a row click, with its position and string, to the
 * listener through BaseAdapter's sendOnClick. The adapter holds no state beyond what BaseAdapter
 * keeps.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.view.View;

import cn.torretia.newmymvpkotlin.databinding.ItemSetBinding;

import adapterbase.BaseAdapter;

import java.util.List;

import listener.ItemDataOnClick;

import kotlin.jvm.internal.Intrinsics;

public final class SetAdapter extends BaseAdapter<String, ItemSetBinding> {
    public SetAdapter(List<String> list, ItemDataOnClick<String> onItemDataClickCustom) {
        super(list, onItemDataClickCustom);
        Intrinsics.checkNotNullParameter(list, "dataList");
        Intrinsics.checkNotNullParameter(onItemDataClickCustom, "itemDataOnClickCustom");
    }

    @Override
    public void setDataView(ItemSetBinding itemSetBinding, final String str, final int i) {
        Intrinsics.checkNotNullParameter(itemSetBinding, "binding");
        Intrinsics.checkNotNullParameter(str, "data");
        itemSetBinding.tvItemTitle.setText(str);
        // The listener captures this bind's position and text. A rebind of the row view for
        // another item replaces it.
        itemSetBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SetAdapter.onItemClick(SetAdapter.this, i, str, view);
            }
        });
    }

    /**
     * Static helper that only forwards the click. Any reaction to it belongs to the listener.
     */
    private static final void onItemClick(SetAdapter setAdapter, int i, String str, View view) {
        Intrinsics.checkNotNullParameter(setAdapter, "this$0");
        Intrinsics.checkNotNullParameter(str, "$data");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        setAdapter.sendOnClick(view, i, str);
    }
}
