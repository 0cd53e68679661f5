/*
 * Shows rows of editable text. The delete icon reports the row's bound text, and each edit reports
 * the field's current text through sendOnClick with the position the row was bound at. The list
 * itself is not updated here.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import cn.torretia.newmymvpkotlin.databinding.ItemEditBinding;

import java.util.List;

import listener.ItemDataOnClick;

import adapterbase.BaseAdapter;

/**
 * 对应布局文件为 item_edit
 */
public final class EditAdapter extends BaseAdapter<String, ItemEditBinding> {
    public EditAdapter(@NonNull List<String> dataList, ItemDataOnClick<String> itemDataOnClick) {
        super(dataList, itemDataOnClick);
    }

    @Override
    public void setDataView(@NonNull ItemEditBinding binding, @NonNull String data, final int position) {
        // Delete passes the text captured at bind time, not any later edits.
        binding.ivEditDelete.setOnClickListener(v -> sendOnClick(v, position, data));
        // A recycled row drops the watcher of its earlier position, kept in the tag, so only the
        // one for the bound position writes.
        if (binding.edItemText.getTag() instanceof TextWatcher) {
            binding.edItemText.removeTextChangedListener((TextWatcher) binding.edItemText.getTag());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                sendOnClick(binding.edItemText, position, String.valueOf(s));
            }
        };
        // The tag keeps this watcher so the next bind of this row can remove it.
        binding.edItemText.setTag(watcher);
        binding.edItemText.addTextChangedListener(watcher);
        // setText runs after the watcher is added, so each bind also reports the bound text once.
        binding.edItemText.setText(data);
    }
}
