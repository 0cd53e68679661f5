/*
 * Binds game-mode entries into rows whose background, icon and description depend only on the
 * row's place in the list, while the title comes from the entry. Each bind also searches the
 * advert cache for an entry at "Lock" and shows a lock icon on entries still marked isVip after
 * that check. Clicks go through PositionClickListener to handleGameTypeClick, which only forwards
 * them to sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.view.View;

import app.advert2.AdvertCache;

import adapterbase.BaseAdapter;

import click.PositionClickListener;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;
import cn.torretia.newmymvpkotlin.data.publicdata.GameTypeData;
import cn.torretia.newmymvpkotlin.databinding.ItemGamemanageBinding;

import com.jiujiangym.turewords.R;

import app.ui.spin.DataHelperKt;

import java.util.List;
import java.util.Objects;

import listener.ItemDataOnClick;

public final class GameManageAdapter extends BaseAdapter<GameTypeData, ItemGamemanageBinding> {

    private static final void handleGameTypeClick(GameManageAdapter gameManageAdapter, int i, GameTypeData gameTypeData, View view) {
        gameManageAdapter.sendOnClick(view, i, gameTypeData);
    }

    public GameManageAdapter(List<GameTypeData> dataList, ItemDataOnClick<GameTypeData> itemDataOnClick) {
        super(dataList, itemDataOnClick);
    }

    @Override // baseadapter.BaseAdapter
    public void setDataView(ItemGamemanageBinding binding, GameTypeData data, int i) {
        // The switches below use a 1-based position, so i = 0 is position 1.
        int position = i + 1;
        int backgroundRes;
        switch (position) {
            case 1:
                backgroundRes = R.drawable.shape_gametype1;
                break;
            case 2:
                backgroundRes = R.drawable.shape_gametype2;
                break;
            case 3:
                backgroundRes = R.drawable.shape_gametype3;
                break;
            case 4:
                backgroundRes = R.drawable.shape_gametype4;
                break;
            case 5:
                backgroundRes = R.drawable.shape_gametype5;
                break;
            default:
                // Past the fifth row the background alternates: position 6 (i = 5) is even and
                // gets shape_gametype3, and position 7 is odd and gets shape_gametype1.
                backgroundRes = position % 2 != 0 ? R.drawable.shape_gametype1 : R.drawable.shape_gametype3;
                break;
        }
        binding.getRoot().setBackgroundResource(backgroundRes);
        int iconRes;
        switch (position) {
            case 2:
                iconRes = R.mipmap.moshi_icon_qinglv;
                break;
            case 3:
                iconRes = R.mipmap.moshi_icon_juhui;
                break;
            case 4:
                iconRes = R.mipmap.moshi_icon_guimi;
                break;
            case 5:
                iconRes = R.mipmap.moshi_icon_hunhe;
                break;
            // Position 1 and every position above 5 share the moshi_icon_jingdian icon.
            default:
                iconRes = R.mipmap.moshi_icon_jingdian;
                break;
        }
        binding.ivTypeImage.setImageResource(iconRes);
        String contentText;
        switch (position) {
            case 1:
                contentText = "\u7ecf\u5178\u4f11\u95f2\u6a21\u5f0f\uff0c\u9002\u5408\u5927\u591a\u6570\u60c5\u51b5\u7684\u805a\u4f1a";
                break;
            case 2:
                contentText = "\u60c5\u4fa3\u6d6a\u6f2b\u6a21\u5f0f,\u9002\u5408\u4e00\u5bf9\u6216\u8005\u591a\u5bf9\u60c5\u4fa3\u805a\u4f1a";
                break;
            case 3:
                contentText = "\u65f6\u5c1a\u52a0\u70b9\u5c0f\u72c2\u91ce\u6e38\u620f\uff0c\u70b9\u71c3\u805a\u4f1a\u6c14\u6c1b";
                break;
            case 4:
                contentText = "\u6709\u7231\u95fa\u871c\u6a21\u5f0f\uff0c\u9002\u5408\u670b\u53cb\u548c\u59d0\u59b9\u7684\u805a\u4f1a";
                break;
            // Position 5 and every later position share this description, so rows 6, 7 and on
            // repeat row 5's text.
            default:
                contentText = "\u6240\u6709\u8bdd\u9898\u548c\u6311\u6218\u968f\u673a\u51fa\u73b0\uff0c\u73a9\u7684\u66f4\u5c3d\u5174";
                break;
        }
        binding.tvTypeContent.setText(contentText);
        // The title typeface is set on every bind rather than once, so each row shows it whichever
        // binding it reuses.
        binding.tvTypeTitle.setTypeface(DataHelperKt.getFontTypeface());
        binding.tvTypeTitle.setText(data.getModeName());
        // Look up the "Lock" advert; VIP users get none, the last matching entry wins
        AdvertData advertDataByType = null;
        List<AdvertData> advertList = AdvertCache.adverts;
        // The cache is scanned only for non-VIP users (status not "2"); with a null or empty cache
        // the lookup also stays null.
        if (advertList != null && !advertList.isEmpty() && !Objects.equals(AppClient.getUserData().status, "2")) {
            for (AdvertData advertData : advertList) {
                if (Objects.equals(advertData.getAdvert_location(), "Lock")) {
                    advertDataByType = advertData;
                }
            }
        }
        // Without a Lock advert, an entry marked 1 is rewritten to 0 on the data object itself, so
        // the change carries over to later binds and to the object handed to the click listener;
        // entries marked 2 keep their value and still show the lock.
        if (advertDataByType == null && data.isVip() == 1) {
            data.setVip(0);
        }
        // Any nonzero isVip shows the lock; 0 hides it and keeps its space.
        binding.ivTypeLock.setVisibility(data.isVip() != 0 ? View.VISIBLE : View.INVISIBLE);
        View root = binding.getRoot();
        root.setOnClickListener(new PositionClickListener(this, i, data));
    }

    /**
     * Static entry point that gives code outside this class access to the private click handler.
     */
    public static void performGameTypeClick(GameManageAdapter adapter, int i, GameTypeData data, View view) {
        handleGameTypeClick(adapter, i, data, view);
    }
}
