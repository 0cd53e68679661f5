package cn.torretia.newmymvpkotlin.adapter;

import android.view.View;

import app.advert2.RewardVideoLoader;

import adapters.BaseAdapter;

import callbacks.Callback;
import callbacks.OnItemClick;

import clicks.ClickListener;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;
import cn.torretia.newmymvpkotlin.databinding.ItemHomeysBinding;

import com.jiujiangym.turewords.R;

import common.AdActivity;

import java.util.List;

import u5.e_2;

import app.ui.spin.DataHelperKt;

/**
 * List adapter that highlights one selected row at a time; it keeps the selected row's root view
 * in `view` so the old highlight can be cleared on the next selection.
 */
public final class YsAdapter extends BaseAdapter<PublicResourceData, ItemHomeysBinding> {

    private final int soundEffect;
    View view;

    /**
     * The item whose id equals soundEffect is drawn as selected when it is bound.
     */
    public YsAdapter(int soundEffect, List<PublicResourceData> dataList, OnItemClick<PublicResourceData> itemDataOnClick) {
        super(dataList, itemDataOnClick);
        e_2.i(dataList, "dataList");
        e_2.i(itemDataOnClick, "itemDataOnClick");
        this.soundEffect = soundEffect;
    }


    @Override
    public void setDataView(ItemHomeysBinding binding, PublicResourceData data, int position) {
        e_2.i(binding, "binding");
        e_2.i(data, "data");
        binding.tvYsName.setText(String.valueOf(data.getName()));
        // Rows are recycled, so the background is set on every bind, not only on the matching row.
        binding.getRoot().setBackgroundResource(soundEffect == data.getId() ? R.drawable.shape_yellow_w : R.drawable.shape_opinion);
        if (soundEffect == data.getId()) {
            view = binding.getRoot();
        }
        // The badge shows for any non-zero isVip unless the user's status is "2". INVISIBLE keeps
        // the badge's layout space.
        binding.ivItemYsVip.setVisibility(data.isVip() != 0 && !e_2.e(AppClient.getUserData().status, "2") ? View.VISIBLE : View.INVISIBLE);
        // Only level 2 swaps the icon. Other levels keep the layout's default image.
        if (data.isVip() == 2) binding.ivItemYsVip.setImageResource(R.mipmap.pifu_icon_vip);
        binding.getRoot().setOnClickListener(new ClickListener(this, data, position));
    }

    /**
     * Static entry point that forwards to the private click handler.
     */
    public static void handleItemClick(YsAdapter adapter, PublicResourceData data, int position, View view) {
        adapter.onItemClick(data, position, view);
    }

    private void onItemClick(PublicResourceData data, int position, View view) {
        // Tapping the row that is already selected does nothing.
        if (this.view != null && e_2.e(this.view, view)) {
            return;
        } else if (data.isVip() == 2) {
            // Level 2 items are unlocked by watching a reward video
            new RewardVideoLoader((AdActivity) AppClient.activities.get(0), new Callback(new VipLockCallback(this, view, position, data))).loadRewardAd("Lock");
            return;
        } else if (data.isVip() != 0 && !DataHelperKt.isVipOrShowDialog(view.getContext())) {
            return;
        }

        // Clear the old highlight before replacing the reference, or two rows would stay yellow.
        if (this.view != null) {
            this.view.setBackgroundResource(R.drawable.shape_opinion);
        }
        this.view = view;
        if (this.view != null) {
            this.view.setBackgroundResource(R.drawable.shape_yellow_w);
        }
        sendOnClick(view, position, data);

    }
}
