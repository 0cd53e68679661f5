/*
 * Lists decisions, with the chosen one on a blue background and the rest grey. flagView and
 * flagData track the current choice. Tapping another row moves the highlight, writes both choose
 * flags through UserDatabaseHelper and reports the click, while the edit icon reports its click
 * directly.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import cn.torretia.newmymvpkotlin.data.publicdata.DecisionData;
import cn.torretia.newmymvpkotlin.databinding.ItemDecisioneditBinding;

import com.jiujiangym.turewords.R;

import app.auth.UserDatabaseHelper;

import java.util.List;

import listener.ItemDataOnClick;

import adapterbase.BaseAdapter;

/**
 * 对应布局文件为 item_decisionedit
 */
public final class DecisionEditAdapter extends BaseAdapter<DecisionData, ItemDecisioneditBinding> {
    private View flagView;
    private DecisionData flagData;

    public DecisionEditAdapter(@NonNull List<DecisionData> dataList, ItemDataOnClick<DecisionData> itemDataOnClick) {
        super(dataList, itemDataOnClick);
    }

    @Override
    public void setDataView(@NonNull ItemDecisioneditBinding binding, @NonNull DecisionData data, final int position) {
        binding.tvDecisionTitle.setText(data.getTitle());
        // A chosen item becomes the tracked choice when it is bound; if several are marked, the
        // last one bound wins.
        if (data.isChoose()) {
            flagView = binding.getRoot();
            flagData = data;
            binding.getRoot().setBackgroundResource(R.drawable.shape_blue10);
        } else {
            binding.getRoot().setBackgroundResource(R.drawable.shape_grey10);
        }

        binding.ivEdit.setOnClickListener(v -> sendOnClick(v, position, data));
        binding.getRoot().setOnClickListener(v -> {
            // Rows are compared by id, so tapping the current choice changes nothing and reports
            // no click.
            if (flagData == null || flagData.getId() != data.getId()) {
                if (flagView != null) {
                    flagView.setBackgroundResource(R.drawable.shape_grey10);
                }
                flagView = v;
                if (flagView != null) {
                    flagView.setBackgroundResource(R.drawable.shape_blue10);
                }
                // The old choice is cleared and saved before the new one, so the stored choice
                // moves from one to the other.
                if (flagData != null) {
                    flagData.setChoose(false);
                    UserDatabaseHelper.instance.update(flagData);
                }
                data.setChoose(true);
                UserDatabaseHelper.instance.update(data);
                flagData = data;
                sendOnClick(v, position, data);
            }
        });
    }
}
