/*
 * Binds plain strings to menu rows that each have a left icon chosen by position and a right arrow
 * icon. A row click is forwarded with its position and text to the listener through BaseAdapter's
 * sendOnClick. The adapter keeps no selection or other state of its own.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import cn.torretia.newmymvpkotlin.databinding.ItemLoginInfoBinding;

import com.jiujiangym.turewords.R;

import adapterbase.BaseAdapter;

import java.util.List;

import listener.ItemDataOnClick;


import kotlin.jvm.internal.Intrinsics;

public final class MyAdapter extends BaseAdapter<String, ItemLoginInfoBinding> {
    public MyAdapter(List<String> list, ItemDataOnClick<String> onItemDataClick) {
        super(list, onItemDataClick);
        Intrinsics.checkNotNullParameter(list, "dataList");
        Intrinsics.checkNotNullParameter(onItemDataClick, "itemDataOnClick");
    }

    @Override
    public void setDataView(ItemLoginInfoBinding itemLoginInfoBinding, final String str,final int i) {
        Intrinsics.checkNotNullParameter(itemLoginInfoBinding, "binding");
        Intrinsics.checkNotNullParameter(str, "data");
        itemLoginInfoBinding.tvItemTitle.setText(str);
        Context context = itemLoginInfoBinding.getRoot().getContext();
        // Default icon, kept for any position the switch below does not match.
        int iconRes = R.mipmap.user_icon_chehui;
        // The switch is on i + 1, so the cases are one-based while positions are zero-based.
        // Position 0 gets user_icon_kefu1, position 1 gets user_icon_women, positions 2 to 5 get
        // user_icon_xieyi, and position 6 or higher keeps user_icon_chehui.
        switch (i + 1) {
            case 1:
                iconRes = R.mipmap.user_icon_kefu1;
                break;
            case 2:
                iconRes = R.mipmap.user_icon_women;
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                iconRes = R.mipmap.user_icon_xieyi;
                break;
        }
        Drawable drawable = context.getDrawable(iconRes);
        Drawable drawable2 = itemLoginInfoBinding.getRoot().getContext().getDrawable(R.mipmap.user_icon_more_new);
        // Each drawable is sized to its own intrinsic bounds. The position icon goes on the left,
        // the arrow on the right, and top and bottom stay empty.
        itemLoginInfoBinding.tvItemTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, drawable2, null);
        itemLoginInfoBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MyAdapter.onItemClick(MyAdapter.this, i ,str, view);
            }
        });
    }

    /**
     * Static helper called from the row listener. It only forwards the captured position and text.
     */
    private static final void onItemClick(MyAdapter myAdapter, int i, String str, View view) {
        Intrinsics.checkNotNullParameter(myAdapter, "this$0");
        Intrinsics.checkNotNullParameter(str, "$data");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        myAdapter.sendOnClick(view, i, str);
    }
}
