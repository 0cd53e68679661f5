/*
 * Lists text strings as selectable rows and highlights one with shape_yellow_w: at first the row
 * whose text equals levitationText, then whichever row was clicked last. handleTextClick moves the
 * highlight from the remembered view to the clicked one, shows viewDelete when it is set, and then
 * forwards the click through sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.view.View;

import adapterbase.BaseAdapter;

import click.PositionClickListener;

import cn.torretia.newmymvpkotlin.databinding.ItemSkintextBinding;

import com.jiujiangym.turewords.R;

import java.util.List;
import java.util.Objects;

import listener.ItemDataOnClick;

public final class HandSkinTextAdapter extends BaseAdapter<String, ItemSkintextBinding> {
    /**
     * Text of the initially selected entry; it is compared with Objects.equals, so a null value
     * matches only null entries.
     */
    private final String levitationText;
    /**
     * Row view currently painted shape_yellow_w; setDataView sets it for the matching text and
     * each click replaces it.
     */
    private View view;
    private View viewDelete;

    private static final void handleTextClick(HandSkinTextAdapter handSkinTextAdapter, int i, String str, View view) {
        View view2 = handSkinTextAdapter.view;
        if (view2 != null) {
            view2.setBackgroundResource(R.drawable.shape_opinion);
        }
        // A click on the already selected row paints it shape_opinion and then back to
        // shape_yellow_w, so its final look is unchanged.
        handSkinTextAdapter.view = view;
        if (view != null) {
            view.setBackgroundResource(R.drawable.shape_yellow_w);
        }
        View view3 = handSkinTextAdapter.viewDelete;
        if (view3 != null) {
            view3.setVisibility(View.VISIBLE);
        }
        handSkinTextAdapter.sendOnClick(view, i, str);
    }

    public HandSkinTextAdapter(String levitationText, List<String> dataList, ItemDataOnClick<String> itemDataOnClick) {
        super(dataList, itemDataOnClick);
        this.levitationText = levitationText;
    }

    @Override // baseadapter.BaseAdapter
    public void setDataView(ItemSkintextBinding binding, String data, int i) {
        binding.editText.setText(data);
        // The match is by text, not position, so two equal strings in the list are both painted as
        // selected.
        binding.getRoot().setBackgroundResource(Objects.equals(data, this.levitationText) ? R.drawable.shape_yellow_w : R.drawable.shape_opinion);
        if (Objects.equals(data, this.levitationText)) {
            View root = binding.getRoot();
            this.view = root;
        }
        binding.getRoot().setOnClickListener(new PositionClickListener(this, i, data));
    }

    public static void performTextClick(HandSkinTextAdapter adapter, int i, String s, View view) {
        handleTextClick(adapter, i, s, view);
    }
}
