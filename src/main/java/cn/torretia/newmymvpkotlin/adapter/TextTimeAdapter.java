/*
 * Shows each string of an ArrayList as plain text. setDataView adds no click handling, and
 * getDataList returns the same list the adapter was built with.
 */
package cn.torretia.newmymvpkotlin.adapter;

import cn.torretia.newmymvpkotlin.databinding.ItemTimeTextBinding;

import adapterbase.BaseAdapter;

import java.util.ArrayList;

import listener.ItemDataOnClick;

import kotlin.jvm.internal.Intrinsics;

public final class TextTimeAdapter extends BaseAdapter<String, ItemTimeTextBinding> {
    private final ArrayList<String> dataList;
    public TextTimeAdapter(ArrayList<String> arrayList, ItemDataOnClick<String> onItemDataClick) {
        super(arrayList, onItemDataClick);
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
        Intrinsics.checkNotNullParameter(onItemDataClick, "itemDataOnClick");
        // The field holds the same reference that was passed to super.
        this.dataList = arrayList;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final ArrayList<String> getDataList() {
        return this.dataList;
    }

    @Override
    public void setDataView(ItemTimeTextBinding itemTimeTextBinding, String str, int i) {
        Intrinsics.checkNotNullParameter(itemTimeTextBinding, "binding");
        Intrinsics.checkNotNullParameter(str, "data");
        itemTimeTextBinding.tvText.setText(str);
    }
}
