package cn.torretia.newmymvpkotlin.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.torretia.newmymvpkotlin.databinding.ItemPaopaoBinding;

import adapterbase.BaseAdapter;

import java.util.ArrayList;

import listener.OnItemDataClick;

import checks.Checks;

import viewbind.ItemViewBinding;

/**
 * Raw BaseAdapter over Boolean "popped" flags. dataList and list are the same ArrayList, so
 * changes made through either one show up in both.
 */
public final class PaopaoAdapter extends BaseAdapter {
    private final ArrayList<Boolean> dataList;
    private ArrayList<Boolean> list;
    public PaopaoAdapter(ArrayList<Boolean> arrayList, OnItemDataClick<Boolean> onItemDataClick) {
        super(arrayList, onItemDataClick);
        Checks.checkParam(arrayList, "dataList");
        Checks.checkParam(onItemDataClick, "itemDataOnClick");
        this.dataList = arrayList;
        this.list = arrayList;
    }

    public final ArrayList<Boolean> getDataList() {
        return this.dataList;
    }

    public void setDataView(final ItemPaopaoBinding itemPaopaoBinding, final boolean z, final int i) {
        Checks.checkParam(itemPaopaoBinding, "binding");
        ImageView imageView = itemPaopaoBinding.ivPaopao;
        // The selected state is read from list, not from z. This keeps the state current after
        // clicks change the list.
        Boolean bool = this.list.get(i);
        Checks.checkValue(bool, "list[position]");
        imageView.setSelected(bool.booleanValue());
        itemPaopaoBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                PaopaoAdapter.onItemClick(PaopaoAdapter.this, i, itemPaopaoBinding, z, view);
            }
        });
    }

    private static final void onItemClick(PaopaoAdapter paopaoAdapter, int i, ItemPaopaoBinding itemPaopaoBinding, boolean z, View view) {
        Checks.checkParam(paopaoAdapter, "this$0");
        Checks.checkParam(itemPaopaoBinding, "$binding");
        // Each bubble fires only once. Clicks on an entry that is already true are ignored.
        if (paopaoAdapter.list.get(i).booleanValue()) {
            return;
        }
        paopaoAdapter.list.set(i, true);
        // Selecting the image directly gives feedback at once. notifyDataSetChanged then rebinds
        // every row from list.
        itemPaopaoBinding.ivPaopao.setSelected(true);
        paopaoAdapter.notifyDataSetChanged();
        Checks.checkValue(view, "it");
        // z is the value captured at bind time, not the true just written.
        paopaoAdapter.sendOnClick(view, i, z);
    }

    /**
     * Bridge for the raw base type. The binding must be an ItemPaopaoBinding and the item must be
     * a Boolean, or the cast throws.
     */
    @Override
    public void setDataView(ItemViewBinding binding, Object obj, int i) {
        setDataView((ItemPaopaoBinding) binding, ((Boolean) obj).booleanValue(), i);
    }
}
