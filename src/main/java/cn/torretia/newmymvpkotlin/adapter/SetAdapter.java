package cn.torretia.newmymvpkotlin.adapter;

import android.view.View;

import cn.torretia.newmymvpkotlin.databinding.ItemSetBinding;

import adapterbase.BaseAdapter;

import java.util.List;

import listener.OnItemDataClickCustom;

import checks.Checks;

/**
 * String rows whose clicks go to an OnItemDataClickCustom instead of the plain OnItemDataClick.
 */
public final class SetAdapter extends BaseAdapter<String, ItemSetBinding> {
    public SetAdapter(List<String> list, OnItemDataClickCustom<String> onItemDataClickCustom) {
        super(list, onItemDataClickCustom);
        Checks.checkParam(list, "dataList");
        Checks.checkParam(onItemDataClickCustom, "itemDataOnClickCustom");
    }

    @Override
    public void setDataView(ItemSetBinding itemSetBinding, final String str, final int i) {
        Checks.checkParam(itemSetBinding, "binding");
        Checks.checkParam(str, "data");
        itemSetBinding.tvItemTitle.setText(str);
        itemSetBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SetAdapter.onItemClick(SetAdapter.this, i, str, view);
            }
        });
    }

    /**
     * Sends the adapter position and the row text unchanged.
     */
    private static final void onItemClick(SetAdapter setAdapter, int i, String str, View view) {
        Checks.checkParam(setAdapter, "this$0");
        Checks.checkParam(str, "$data");
        Checks.checkValue(view, "it");
        setAdapter.sendOnClick(view, i, str);
    }
}
