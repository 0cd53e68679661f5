package cn.torretia.newmymvpkotlin.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import ui.AdActivity;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.MusicResourceData;
import cn.torretia.newmymvpkotlin.databinding.ItemFozhuPifuBinding;

import com.jiujiangym.turewords.R;

import adapterbase.BaseAdapter;

import app.advert2.RewardVideoLoader;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;
import imageload.ImageRequest;
import imageload.ImageRequestManager;

import listener.OnItemDataClick;
import listener.RewardCallback;

import app.ui.spin.DataHelperKt;

import checks.Checks;

/**
 * Binds one MusicResourceData per row. The field view holds the skin image that currently carries
 * the selected background. It stays null until the first selection.
 */
public final class MusicAdapter extends BaseAdapter<MusicResourceData, ItemFozhuPifuBinding> {
    View view;
    public MusicAdapter(List<MusicResourceData> list, OnItemDataClick<MusicResourceData> onItemDataClick) {
        super(list, onItemDataClick);
        Checks.checkParam(list, "dataList");
        Checks.checkParam(onItemDataClick, "itemDataOnClick");
    }

    @Override
    public void setDataView(ItemFozhuPifuBinding itemFozhuPifuBinding, final MusicResourceData musicResourceData, final int i) {
        Checks.checkParam(itemFozhuPifuBinding, "binding");
        Checks.checkParam(musicResourceData, "data");
        ImageView imageView = itemFozhuPifuBinding.ivItemHandSkin;
        Checks.checkValue(imageView, "binding.ivItemHandSkin");
        String dirImg = musicResourceData.getDirImg();
        Checks.checkParam(imageView, "imageview");
        if (dirImg != null) {
            ImageRequestManager requestManager = ImageLoader.from(imageView.getContext());
            ImageRequest<Drawable> request = new ImageRequest<>(requestManager.loader, requestManager, Drawable.class, requestManager.context);
            request.model = dirImg;
            request.modelSet = true;
            request.into(imageView);
        }
        itemFozhuPifuBinding.tvPifu.setText(musicResourceData.getTitle());
        ImageView imageView2 = itemFozhuPifuBinding.ivItemVip;
        // Visibility codes: 0 is VISIBLE and 4 is INVISIBLE. INVISIBLE keeps the badge's space.
        // The badge is hidden for free items (isVip 0) and for users whose vipType is "2".
        int i2 = 0;
        if (musicResourceData.isVip() == 0) {
            i2 = 4;
        }else if(Checks.isSame(AppClient.getUserInfo().vipType, "2")){
            i2= 4;
        }
        imageView2.setVisibility(i2);
        // Only isVip 2 swaps the badge image. Any other value keeps the layout's default image.
        if (musicResourceData.isVip() == 2) {
            itemFozhuPifuBinding.ivItemVip.setImageResource(R.mipmap.pifu_icon_vip);
        }
        itemFozhuPifuBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MusicAdapter.onDataViewClick(MusicAdapter.this, musicResourceData, itemFozhuPifuBinding, i, view);
            }
        });
    }

    private static final void onDataViewClick(final MusicAdapter musicAdapter, MusicResourceData musicResourceData, final ItemFozhuPifuBinding itemFozhuPifuBinding, final int i, final View view) {
        Checks.checkParam(musicAdapter, "this$0");
        Checks.checkParam(musicResourceData, "$data");
        Checks.checkParam(itemFozhuPifuBinding, "$binding");
        View view2 = musicAdapter.view;
        // A click on the view already held in view does nothing. This stops the same selection
        // from being sent twice.
        if (view2 != null && Checks.isSame(view2, view)) {
            return;
        }
        // isVip 2 unlocks through a rewarded ad. Selection and click dispatch then happen in
        // MusicAdapterCallback, not here. The first entry of AppClient.activityList must be an
        // AdActivity. An empty list or another activity type throws.
        if(musicResourceData.isVip() == 2){
            AdActivity activity = (AdActivity) ((ArrayList) AppClient.activityList).get(0);
            RewardVideoLoader rewardVideoLoader = new RewardVideoLoader(activity, new RewardCallback(new MusicAdapterCallback(musicAdapter,itemFozhuPifuBinding,view,i,musicResourceData)));
            rewardVideoLoader.loadRewardAd("Lock");
        }else{
            //如果不是免费的就判断是否是VIP
            if (musicResourceData.isVip() != 0) {
                DataHelperKt dataHelper = DataHelperKt.INSTANCE;
                Context context = view.getContext();
                Checks.checkValue(context, "it.context");
                if (!DataHelperKt.isVipOrShowDialog(context)) {
                    return;
                }
            }
            // Reset the old highlight before replacing the reference. Otherwise the previous row
            // keeps the selected background.
            View view3 = musicAdapter.view;
            if (view3 != null) {
                view3.setBackgroundResource(R.drawable.shape_opinion);
            }
            musicAdapter.view = itemFozhuPifuBinding.ivItemHandSkin;
            View view4 = musicAdapter.view;
            if (view4 != null) {
                view4.setBackgroundResource(R.drawable.shape_rou);
            }
            Checks.checkValue(view, "it");
            // The listener is called only after the highlight has moved.
            musicAdapter.sendOnClick(view, i, musicResourceData);
        }

    }
}
