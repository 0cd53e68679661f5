/*
 * Binds a list of skin entries into rows that show the skin image, its name, a VIP badge and a
 * highlight on the chosen skin, and lets the user switch skins. setDataView paints each row from
 * two shared fields, the selected skin id and the highlighted image view, and handleSkinClick,
 * reached through performSkinClick, changes them. Free skins switch at once. Skins with isVip 2
 * wait for FoZhuSkinUnlockCallback after a reward ad, and other paid skins switch only when
 * isVipOrShowDialog returns true. The selected image is painted shape_rou and every other one
 * shape_opinion.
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
import cn.torretia.newmymvpkotlin.databinding.ItemFozhuPifuBinding;

import com.jiujiangym.turewords.R;

import app.ui.spin.DataHelperKt;

import java.util.List;
import java.util.Objects;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import listener.ItemDataOnClick;
import app.callback.BooleanFunction1Wrapper;

public final class FoZhuSkinAdapter extends BaseAdapter<PublicResourceData, ItemFozhuPifuBinding> {
    /**
     * Holds the id of the selected skin, compared with getId, rather than an adapter position; the
     * constructor seeds it and each switch overwrites it.
     */
    int handSkinPosition;
    /**
     * The image view currently painted as selected, or null when no bound row shows the selected
     * skin; a switch repaints it to shape_opinion before moving the highlight.
     */
    View view;

    private static final void handleSkinClick(FoZhuSkinAdapter foZhuSkinAdapter, PublicResourceData publicResourceData, ItemFozhuPifuBinding itemFozhuPifuBinding, int i, View view) {
        View view2 = foZhuSkinAdapter.view;
        // A click on the image that is already highlighted does nothing, so the listener is not
        // told twice about the same choice.
        if (view2 != null && Objects.equals(view2, itemFozhuPifuBinding.ivItemHandSkin)) {
            return;
        }
        if (publicResourceData.isVip() == 2) {
            // This skin is unlocked by watching a reward ad
            // The selection is not changed here; FoZhuSkinUnlockCallback applies it when the
            // reward callback fires.
            RewardVideoLoader rewardVideoLoader = new RewardVideoLoader((AppCompatActivity) AppClient.activities.get(0), new BooleanFunction1Wrapper(new FoZhuSkinUnlockCallback(foZhuSkinAdapter, itemFozhuPifuBinding, view, i, publicResourceData)));
            rewardVideoLoader.loadRewardAd("Lock");
            return;
        }
        // Any other nonzero value marks a paid skin; the switch goes ahead only when
        // isVipOrShowDialog returns true for this view's context.
        if (publicResourceData.isVip() != 0) {
            Context context = view.getContext();
            if (!DataHelperKt.isVipOrShowDialog(context)) {
                return;
            }
        }
        View view3 = foZhuSkinAdapter.view;
        if (view3 != null) {
            view3.setBackgroundResource(R.drawable.shape_opinion);
        }
        View view4 = itemFozhuPifuBinding.ivItemHandSkin;
        foZhuSkinAdapter.view = view4;
        foZhuSkinAdapter.handSkinPosition = publicResourceData.getId();
        if (view4 != null) {
            view4.setBackgroundResource(R.drawable.shape_rou);
        }
        foZhuSkinAdapter.sendOnClick(view, i, publicResourceData);
    }

    public FoZhuSkinAdapter(int handSkinPosition, List<PublicResourceData> dataList, ItemDataOnClick<PublicResourceData> itemDataOnClick) {
        super(dataList, itemDataOnClick);
        this.handSkinPosition = handSkinPosition;
    }

    @Override // baseadapter.BaseAdapter
    public void setDataView(ItemFozhuPifuBinding binding, PublicResourceData data, int i) {
        ImageView imageView = binding.ivItemHandSkin;
        String url = data.getUrl();
        if (url != null) {
            // A load is started only when the entry has a URL; with null no new image request is
            // made for this view.
            RequestManager manager = Glide.with(imageView.getContext());
            Objects.requireNonNull(manager);
            manager.load(url).into(imageView);
        }
        binding.tvPifu.setText(data.getName());
        binding.ivItemHandSkin.setBackgroundResource(data.getId() == this.handSkinPosition ? R.drawable.shape_rou : R.drawable.shape_opinion);
        // Rows are recycled, so when this row's image view was the remembered selection but is now
        // bound to another skin, the reference is dropped; keeping it would make the next switch
        // repaint a row that no longer shows the selected skin.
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
        // Each bind installs a new SkinClickListener holding this row's data, binding and
        // position, replacing the one from the row's previous bind.
        root.setOnClickListener(new SkinClickListener(this, data, binding, i));
    }

    /**
     * Static entry point that gives code outside this class access to the private click handler.
     */
    public static void performSkinClick(FoZhuSkinAdapter adapter, PublicResourceData data, ItemFozhuPifuBinding binding, int i, View view) {
        handleSkinClick(adapter, data, binding, i, view);
    }
}
