package cn.torretia.newmymvpkotlin.adapter;

import cn.torretia.newmymvpkotlin.databinding.ItemTimeTextBinding;

import adapterbase.BaseAdapter;

import java.util.ArrayList;

import listener.OnItemDataClick;

import checks.Checks;

/**
 * Plain text rows. This class attaches no click handler while binding.
 */
public final class TextTimeAdapter extends BaseAdapter<String, ItemTimeTextBinding> {
    private final ArrayList<String> dataList;
    public TextTimeAdapter(ArrayList<String> arrayList, OnItemDataClick<String> onItemDataClick) {
        super(arrayList, onItemDataClick);
        Checks.checkParam(arrayList, "dataList");
        Checks.checkParam(onItemDataClick, "itemDataOnClick");
        this.dataList = arrayList;
    }

    /**
     * Returns the same list passed to the constructor, not a copy.
     */
    public final ArrayList<String> getDataList() {
        return this.dataList;
    }

    @Override
    public void setDataView(ItemTimeTextBinding itemTimeTextBinding, String str, int i) {
        Checks.checkParam(itemTimeTextBinding, "binding");
        Checks.checkParam(str, "data");
        itemTimeTextBinding.tvText.setText(str);
    }
}
