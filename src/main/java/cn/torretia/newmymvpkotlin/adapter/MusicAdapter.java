/*
 * Binds music resource rows to a cover image, title and VIP badge, and turns row clicks into a
 * single selection. The view field holds the selected row's cover. An accepted click resets the
 * old cover to shape_opinion, highlights the new one with shape_rou, and then calls BaseAdapter's
 * sendOnClick. Rows with isVip 2 load a rewarded ad, and MusicAdapterCallback does that selection
 * afterwards. Other non-zero isVip rows first need DataHelperKt.isVipOrShowDialog to return true,
 * and isVip 0 rows are selected at once.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.MusicResourceData;
import cn.torretia.newmymvpkotlin.databinding.ItemFozhuPifuBinding;

import com.jiujiangym.turewords.R;

import adapterbase.BaseAdapter;

import app.advert2.RewardVideoLoader;

import java.util.List;

import com.bumptech.glide.Glide;

import listener.ItemDataOnClick;
import app.callback.BooleanFunction1Wrapper;

import app.ui.spin.DataHelperKt;

import kotlin.jvm.internal.Intrinsics;

public final class MusicAdapter extends BaseAdapter<MusicResourceData, ItemFozhuPifuBinding> {
    /**
     * Cover ImageView of the selected row, or null before any click is accepted.
     * MusicAdapterCallback writes it in the same way onDataViewClick does.
     */
    View view;
    public MusicAdapter(List<MusicResourceData> list, ItemDataOnClick<MusicResourceData> onItemDataClick) {
        super(list, onItemDataClick);
        Intrinsics.checkNotNullParameter(list, "dataList");
        Intrinsics.checkNotNullParameter(onItemDataClick, "itemDataOnClick");
    }

    @Override
    public void setDataView(ItemFozhuPifuBinding itemFozhuPifuBinding, final MusicResourceData musicResourceData, final int i) {
        Intrinsics.checkNotNullParameter(itemFozhuPifuBinding, "binding");
        Intrinsics.checkNotNullParameter(musicResourceData, "data");
        ImageView imageView = itemFozhuPifuBinding.ivItemHandSkin;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivItemHandSkin");
        String dirImg = musicResourceData.getDirImg();
        Intrinsics.checkNotNullParameter(imageView, "imageview");
        // A null path skips the Glide load and leaves whatever image the view already shows.
        if (dirImg != null) {
            Glide.with(imageView.getContext()).load(dirImg).into(imageView);
        }
        itemFozhuPifuBinding.tvPifu.setText(musicResourceData.getTitle());
        ImageView imageView2 = itemFozhuPifuBinding.ivItemVip;
        // INVISIBLE keeps the badge's space.
        // The badge is hidden for free items (isVip 0) and for users whose vipType is "2".
        int visibility = View.VISIBLE;
        if (musicResourceData.isVip() == 0) {
            visibility = View.INVISIBLE;
        }else if(Intrinsics.areEqual(AppClient.getUserData().status, "2")){
            visibility = View.INVISIBLE;
        }
        imageView2.setVisibility(visibility);
        // Only isVip 2 sets the badge drawable here. Other values leave the current drawable in
        // place.
        if (musicResourceData.isVip() == 2) {
            itemFozhuPifuBinding.ivItemVip.setImageResource(R.mipmap.pifu_icon_vip);
        }
        // The listener captures this bind's data, binding and position, so each click works on the
        // values from the latest bind of the row.
        itemFozhuPifuBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MusicAdapter.onDataViewClick(MusicAdapter.this, musicResourceData, itemFozhuPifuBinding, i, view);
            }
        });
    }

    /**
     * Runs on a row click. If the selected cover is already this row's cover, the click is
     * ignored, so repeat taps show no ad, no dialog and no second sendOnClick.
     */
    private static final void onDataViewClick(final MusicAdapter musicAdapter, MusicResourceData musicResourceData, final ItemFozhuPifuBinding itemFozhuPifuBinding, final int i, final View view) {
        Intrinsics.checkNotNullParameter(musicAdapter, "this$0");
        Intrinsics.checkNotNullParameter(musicResourceData, "$data");
        Intrinsics.checkNotNullParameter(itemFozhuPifuBinding, "$binding");
        View view2 = musicAdapter.view;
        if (view2 != null && Intrinsics.areEqual(view2, itemFozhuPifuBinding.ivItemHandSkin)) {
            return;
        }
        // isVip 2 unlocks through a rewarded ad. Selection and click dispatch then happen in
        // MusicAdapterCallback, not here. The first entry of AppClient.activities must be an
        // AppCompatActivity. An empty list or another activity type throws.
        if(musicResourceData.isVip() == 2){
            AppCompatActivity activity = (AppCompatActivity) AppClient.activities.get(0);
            RewardVideoLoader rewardVideoLoader = new RewardVideoLoader(activity, new BooleanFunction1Wrapper(new MusicAdapterCallback(musicAdapter,itemFozhuPifuBinding,view,i,musicResourceData)));
            rewardVideoLoader.loadRewardAd("Lock");
        }else{
            //如果不是免费的就判断是否是VIP
            if (musicResourceData.isVip() != 0) {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                if (!DataHelperKt.isVipOrShowDialog(context)) {
                    return;
                }
            }
            // The old cover goes back to shape_opinion before the field moves. Doing it after
            // would reset the new cover instead and leave the old highlight on screen.
            View view3 = musicAdapter.view;
            if (view3 != null) {
                view3.setBackgroundResource(R.drawable.shape_opinion);
            }
            musicAdapter.view = itemFozhuPifuBinding.ivItemHandSkin;
            View view4 = musicAdapter.view;
            if (view4 != null) {
                view4.setBackgroundResource(R.drawable.shape_rou);
            }
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // The click is sent only after the highlight moves, and never when the VIP check above
            // fails.
            musicAdapter.sendOnClick(view, i, musicResourceData);
        }

    }
}
