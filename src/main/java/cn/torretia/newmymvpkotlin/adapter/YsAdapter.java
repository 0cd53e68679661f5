/*
 * Shows PublicResourceData items as ItemHomeysBinding rows and keeps one item marked as the
 * current choice. The chosen id is held in soundEffect and its row in view, and setDataView
 * repaints every row from that id. A tap does nothing on the row already selected. For level 2
 * items it defers to a reward video and VipLockCallback. For other nonzero levels it first needs
 * isVipOrShowDialog to return true. Otherwise it moves the highlight and reports the item through
 * sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.view.View;

import app.advert2.RewardVideoLoader;

import adapterbase.BaseAdapter;

import app.callback.BooleanFunction1Wrapper;
import listener.ItemDataOnClick;

import clicks.ClickListener;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;
import cn.torretia.newmymvpkotlin.databinding.ItemHomeysBinding;

import com.jiujiangym.turewords.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.spin.DataHelperKt;

public final class YsAdapter extends BaseAdapter<PublicResourceData, ItemHomeysBinding> {

    /**
     * Id of the chosen item, compared with getId() of each item as it is bound.
     */
    int soundEffect;
    /**
     * Row view currently drawn as selected, or null when no bound row holds the chosen item.
     */
    View view;

    /**
     * The item whose id equals soundEffect, the last one chosen, is drawn as selected when it is
     * bound.
     */
    public YsAdapter(int soundEffect, List<PublicResourceData> dataList, ItemDataOnClick<PublicResourceData> itemDataOnClick) {
        super(dataList, itemDataOnClick);
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(itemDataOnClick, "itemDataOnClick");
        this.soundEffect = soundEffect;
    }


    @Override
    public void setDataView(ItemHomeysBinding binding, PublicResourceData data, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        // String.valueOf turns a null name into the text "null" rather than failing.
        binding.tvYsName.setText(String.valueOf(data.getName()));
        binding.getRoot().setBackgroundResource(soundEffect == data.getId() ? R.drawable.shape_yellow_w : R.drawable.shape_opinion);
        if (soundEffect == data.getId()) {
            // The field is cleared only if this same view was the selected one and now shows
            // another item, so a row bound to a different item is left alone.
            view = binding.getRoot();
        } else if (view == binding.getRoot()) {
            view = null;
        }
        // The badge shows for every nonzero level unless the user's status is "2". INVISIBLE keeps
        // the badge's space in the layout.
        binding.ivItemYsVip.setVisibility(data.isVip() != 0 && !Intrinsics.areEqual(AppClient.getUserData().status, "2") ? View.VISIBLE : View.INVISIBLE);
        // Only level 2 swaps in a different icon; other levels keep the image already set on the
        // view.
        if (data.isVip() == 2) binding.ivItemYsVip.setImageResource(R.mipmap.pifu_icon_vip);
        binding.getRoot().setOnClickListener(new ClickListener(this, data, position));
    }

    /**
     * Static entry point into the private onItemClick for callers outside this class.
     */
    public static void handleItemClick(YsAdapter adapter, PublicResourceData data, int position, View view) {
        adapter.onItemClick(data, position, view);
    }

    private void onItemClick(PublicResourceData data, int position, View view) {
        // A second tap on the row that is already selected changes nothing.
        if (this.view != null && Intrinsics.areEqual(this.view, view)) {
            return;
        } else if (data.isVip() == 2) {
            // Level 2 items are unlocked by watching a reward video
            new RewardVideoLoader((AppCompatActivity) AppClient.activities.get(0), new BooleanFunction1Wrapper(new VipLockCallback(this, view, position, data))).loadRewardAd("Lock");
            return;
        } else if (data.isVip() != 0 && !DataHelperKt.isVipOrShowDialog(view.getContext())) {
            return;
        }

        // Same sequence as VipLockCallback.invoke: clear the old highlight, record the new row and
        // id, highlight it, then report the click.
        if (this.view != null) {
            this.view.setBackgroundResource(R.drawable.shape_opinion);
        }
        this.view = view;
        this.soundEffect = data.getId();
        if (this.view != null) {
            this.view.setBackgroundResource(R.drawable.shape_yellow_w);
        }
        sendOnClick(view, position, data);

    }
}
