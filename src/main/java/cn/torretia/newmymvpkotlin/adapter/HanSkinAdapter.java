/*
 * Shows skin entries as rows with the skin image, its name, a VIP badge and a shape_black
 * highlight on the chosen skin, and handles switching between them. setDataView repaints each row
 * from the shared selected id and highlighted image view, and handleSkinClick, reached through
 * performSkinClick, updates both. Free skins switch right away. Entries with isVip 2 hand off to
 * HanSkinUnlockCallback through a reward ad, and any other paid entry needs isVipOrShowDialog to
 * return true first.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.advert2.RewardVideoLoader;

import androidx.appcompat.app.AppCompatActivity;

import adapterbase.BaseAdapter;

import click.SkinClickListener;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;
import cn.torretia.newmymvpkotlin.databinding.ItemPifuBinding;

import com.jiujiangym.turewords.R;

import app.ui.spin.DataHelperKt;

import java.util.List;
import java.util.Objects;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import listener.ItemDataOnClick;
import app.callback.BooleanFunction1Wrapper;

public final class HanSkinAdapter extends BaseAdapter<PublicResourceData, ItemPifuBinding> {
    /**
     * The selected skin's id, matched against getId in setDataView; set by the constructor and
     * replaced on each switch.
     */
    int handSkinPosition;
    /**
     * Image view that currently carries the shape_black highlight, or null when the selected skin
     * is not in a bound row.
     */
    View view;

    private static final void handleSkinClick(HanSkinAdapter hanSkinAdapter, PublicResourceData publicResourceData, ItemPifuBinding itemPifuBinding, int i, View view) {
        View view2 = hanSkinAdapter.view;
        // Tapping the skin that is already highlighted is ignored, so no duplicate click reaches
        // the listener.
        if (view2 != null && Objects.equals(view2, itemPifuBinding.ivItemHandSkin)) {
            return;
        }
        if (publicResourceData.isVip() == 2) {
            // This skin is unlocked by watching a reward ad
            // The selection stays as it is here; HanSkinUnlockCallback switches it once the reward
            // callback runs.
            RewardVideoLoader rewardVideoLoader = new RewardVideoLoader((AppCompatActivity) AppClient.activities.get(0), new BooleanFunction1Wrapper(new HanSkinUnlockCallback(hanSkinAdapter, itemPifuBinding, view, i, publicResourceData)));
            rewardVideoLoader.loadRewardAd("Lock");
            return;
        }
        // Any nonzero value other than 2 needs VIP status; when isVipOrShowDialog returns false
        // the selection is left unchanged.
        if (publicResourceData.isVip() != 0) {
            Context context = view.getContext();
            if (!DataHelperKt.isVipOrShowDialog(context)) {
                return;
            }
        }
        View view3 = hanSkinAdapter.view;
        if (view3 != null) {
            view3.setBackgroundResource(R.drawable.shape_opinion);
        }
        View view4 = itemPifuBinding.ivItemHandSkin;
        hanSkinAdapter.view = view4;
        hanSkinAdapter.handSkinPosition = publicResourceData.getId();
        if (view4 != null) {
            view4.setBackgroundResource(R.drawable.shape_black);
        }
        hanSkinAdapter.sendOnClick(view, i, publicResourceData);
    }

    public HanSkinAdapter(int handSkinPosition, List<PublicResourceData> dataList, ItemDataOnClick<PublicResourceData> itemDataOnClick) {
        super(dataList, itemDataOnClick);
        this.handSkinPosition = handSkinPosition;
    }

    @Override // baseadapter.BaseAdapter
    public void setDataView(ItemPifuBinding binding, PublicResourceData data, int i) {
        ImageView imageView = binding.ivItemHandSkin;
        String url = data.getUrl();
        // No image request is made when the entry has no URL.
        if (url != null) {
            RequestManager manager = Glide.with(imageView.getContext());
            Objects.requireNonNull(manager);
            manager.load(url).into(imageView);
        }
        binding.tvPifu.setText(data.getName());
        binding.ivItemHandSkin.setBackgroundResource(data.getId() == this.handSkinPosition ? R.drawable.shape_black : R.drawable.shape_opinion);
        // Because row views are reused, a remembered image view that now shows a different skin is
        // forgotten, so a later switch does not clear the highlight on an unrelated row.
        if (data.getId() == this.handSkinPosition) {
            View view = binding.ivItemHandSkin;
            this.view = view;
        } else if (this.view == binding.ivItemHandSkin) {
            this.view = null;
        }
        // The VIP badge is hidden for free skins and for VIP users
        binding.ivItemVip.setVisibility((data.isVip() == 0 || Objects.equals(AppClient.getUserData().status, "2")) ? View.INVISIBLE : View.VISIBLE);
        if (data.isVip() == 2) {
            binding.ivItemVip.setImageResource(R.mipmap.pifu_icon_vip);
        }
        View root = binding.getRoot();
        // A fresh SkinClickListener is attached on every bind, carrying this row's data, binding
        // and position.
        root.setOnClickListener(new SkinClickListener(this, data, binding, i));
    }

    /**
     * Static entry point that gives outside code access to the private click handler.
     */
    public static void performSkinClick(HanSkinAdapter adapter, PublicResourceData data, ItemPifuBinding binding, int i, View view) {
        handleSkinClick(adapter, data, binding, i, view);
    }
}
