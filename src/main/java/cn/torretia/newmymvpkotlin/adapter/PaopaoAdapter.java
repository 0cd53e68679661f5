package cn.torretia.newmymvpkotlin.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.torretia.newmymvpkotlin.databinding.ItemPaopaoBinding;

import adapterbase.BaseAdapter;

import java.util.ArrayList;

import listener.ItemDataOnClick;

import kotlin.jvm.internal.Intrinsics;


/**
 * BaseAdapter over Boolean "popped" flags. dataList and list are the same ArrayList, so
 * changes made through either one show up in both.
 */
public final class PaopaoAdapter extends BaseAdapter<Boolean, ItemPaopaoBinding> {
    private final ArrayList<Boolean> dataList;
    private ArrayList<Boolean> list;
    public PaopaoAdapter(ArrayList<Boolean> arrayList, ItemDataOnClick<Boolean> onItemDataClick) {
        super(arrayList, onItemDataClick);
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
        Intrinsics.checkNotNullParameter(onItemDataClick, "itemDataOnClick");
        this.dataList = arrayList;
        this.list = arrayList;
    }

    public final ArrayList<Boolean> getDataList() {
        return this.dataList;
    }

    public void setDataView(final ItemPaopaoBinding itemPaopaoBinding, final Boolean popped, final int i) {
        Intrinsics.checkNotNullParameter(itemPaopaoBinding, "binding");
        ImageView imageView = itemPaopaoBinding.ivPaopao;
        // The selected state is read from list, not popped. This keeps the state current after
        // clicks change the list.
        Boolean bool = this.list.get(i);
        Intrinsics.checkNotNullExpressionValue(bool, "list[position]");
        imageView.setSelected(bool.booleanValue());
        itemPaopaoBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                PaopaoAdapter.onItemClick(PaopaoAdapter.this, i, itemPaopaoBinding, popped, view);
            }
        });
    }

    private static final void onItemClick(PaopaoAdapter paopaoAdapter, int i, ItemPaopaoBinding itemPaopaoBinding, boolean popped, View view) {
        Intrinsics.checkNotNullParameter(paopaoAdapter, "this$0");
        Intrinsics.checkNotNullParameter(itemPaopaoBinding, "$binding");
        // Each bubble fires only once. Clicks on an entry that is already true are ignored.
        if (paopaoAdapter.list.get(i).booleanValue()) {
            return;
        }
        paopaoAdapter.list.set(i, true);
        // Selecting the image directly gives feedback at once. notifyDataSetChanged then rebinds
        // every row from list.
        itemPaopaoBinding.ivPaopao.setSelected(true);
        paopaoAdapter.notifyDataSetChanged();
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // popped is the value captured at bind time, not the true just written.
        paopaoAdapter.sendOnClick(view, i, popped);
    }
}
