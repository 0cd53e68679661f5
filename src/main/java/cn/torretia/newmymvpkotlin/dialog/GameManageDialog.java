/*
 * Lists the available game types in a single-column grid and hands the chosen one back through the
 * dialog's data callback. Free types (isVip 0) are returned and the dialog closes at once. Locked
 * ones open a ToastVideoDialog whose answer goes to StartRewardAdHandler, which can later unlock
 * the type through UnlockCallback. setData fills the list the adapter already holds, and onStart
 * refreshes it.
 */
package cn.torretia.newmymvpkotlin.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.spin.DataHelperKt;

import cn.torretia.newmymvpkotlin.adapter.GameManageAdapter;
import cn.torretia.newmymvpkotlin.data.publicdata.GameTypeData;
import cn.torretia.newmymvpkotlin.databinding.DialogGamemanageBinding;

import com.jiujiangym.turewords.R;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.callback.BooleanFunction1Wrapper;
import callback.IndexCallback;
import app.callback.Function3Wrapper;

import decoration.RecyclerSpacing;

import kotlin.jvm.internal.Intrinsics;

public final class GameManageDialog extends BaseDialog<DialogGamemanageBinding> {
    /**
     * Shared with the adapter, so it is only changed in place and never replaced.
     */
    private final List<GameTypeData> dataList = new ArrayList<>();

    public GameManageDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
    }

    @Override
    public void initDate() {
        getBinding().tvGameTitle.setTypeface(DataHelperKt.getFontTypeface());
        getBinding().ivGameBreak.setOnClickListener(view -> GameManageDialog.this.dismiss());
        //设置栅格布局管理器
        getBinding().rvGameList.setAdapter(new GameManageAdapter(dataList, new Function3Wrapper<>((v, index, data) -> {
            // Any isVip value other than 0 counts as locked and leads to the video prompt instead
            // of a selection.
            if (data.isVip() == 0) {
                IndexCallback<Object> call = GameManageDialog.this.getDataCall();
                if (call != null) {
                    call.onSelected(data);
                }
                GameManageDialog.this.dismiss();
            } else {
                startToastVideoDialog(data);
            }
            return Unit.INSTANCE;
        })));
        // A span count of 1 lays the grid out as a single vertical column.
        getBinding().rvGameList.setLayoutManager(new GridLayoutManager(getBinding().rvGameList.getContext(), 1));
        RecyclerSpacing.applyPadding(20, 40, 20, 40, getBinding().rvGameList);
    }

    private void startToastVideoDialog(GameTypeData data) {
        new ToastVideoDialog(getContext()).setMyCall(new BooleanFunction1Wrapper(new StartRewardAdHandler(data, this))).show();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onStart() {
        super.onStart();
        RecyclerView.Adapter<?> adapter = getBinding().rvGameList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies the given items into the owned list rather than keeping the caller's list; an empty
     * list leaves the dialog with no entries.
     */
    public final GameManageDialog setData(@NonNull List<GameTypeData> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.dataList.clear();
        this.dataList.addAll(dataList);
        return this;
    }
}
