/*
 * Binds VIP plan rows with a selected marker, a discount tag, a title, a discounted price and a
 * struck-through original price, and keeps a single selection by position. A click stores its
 * position in selectedPosition and rebinds all rows, so only that row's ivState is selected. It
 * then sends the click to the listener.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;

import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData;
import cn.torretia.newmymvpkotlin.databinding.ItemVipTimeBinding;

import adapterbase.BaseAdapter;

import java.util.List;

import listener.ItemDataOnClick;

import kotlin.jvm.internal.Intrinsics;

/**
 * VIP plan rows. selectedPosition starts at 0, so the first plan begins
 * selected.
 */
public final class VipAdapter extends BaseAdapter<PublicVipData, ItemVipTimeBinding> {
    /**
     * Only a position is stored, so the selection follows the index, not the plan, if the list
     * contents change.
     */
    private int selectedPosition;
    public VipAdapter(List<PublicVipData> list, ItemDataOnClick<PublicVipData> onItemDataClick) {
        super(list, onItemDataClick);
        Intrinsics.checkNotNullParameter(list, "dataList");
        Intrinsics.checkNotNullParameter(onItemDataClick, "itemDataOnClick");
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setDataView(ItemVipTimeBinding itemVipTimeBinding, final PublicVipData publicVipData,final int i) {
        Intrinsics.checkNotNullParameter(itemVipTimeBinding, "binding");
        Intrinsics.checkNotNullParameter(publicVipData, "data");
        itemVipTimeBinding.ivState.setSelected(i == this.selectedPosition);
        // recommend 1 shows the discount tag. Anything else hides it but keeps its space.
        itemVipTimeBinding.tvYouHui.setVisibility(publicVipData.getRecommend() == 1 ? View.VISIBLE : View.INVISIBLE);
        itemVipTimeBinding.tvTitle.setText(publicVipData.getTitle());
        // stringPlus joins the prefix with the Double's text, so a price of 30.0 shows as "￥
        // 30.0".
        itemVipTimeBinding.tvMoney.setText(Intrinsics.stringPlus("￥ ", Double.valueOf(publicVipData.getDisPrice())));
        itemVipTimeBinding.tvOrigin.setText(Intrinsics.stringPlus("原价￥ ", Double.valueOf(publicVipData.getOrgPrice())));
        itemVipTimeBinding.tvOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces all paint flags. After this line the paint has exactly strike-through
        // and anti-alias set.
        itemVipTimeBinding.tvOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        itemVipTimeBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                VipAdapter.onItemClick(VipAdapter.this, i, publicVipData, view);
            }
        });
    }

    private static final void onItemClick(VipAdapter vipAdapter, int i, PublicVipData publicVipData, View view) {
        Intrinsics.checkNotNullParameter(vipAdapter, "this$0");
        Intrinsics.checkNotNullParameter(publicVipData, "$data");
        // The position is stored before notifyDataSetChanged so the rebind reads the new
        // selection. A click on the row that is already selected still rebinds and sends.
        vipAdapter.selectedPosition = i;
        vipAdapter.notifyDataSetChanged();
        Intrinsics.checkNotNullExpressionValue(view, "it");
        vipAdapter.sendOnClick(view, i, publicVipData);
    }
}
