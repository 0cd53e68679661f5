/*
 * Appends a new text to the FoZhuSetActivity text list while keeping the "添加文案" entry last, then
 * refreshes the list view and scrolls to the end. For ["a", "添加文案"] and "b", the list becomes
 * ["a", "b", "添加文案"] and position 2 is shown. The list must not be empty and must end with that
 * entry, because removeLast throws on an empty list and otherwise drops whatever item is last.
 */
package cn.torretia.newmymvpkotlin.activity;

import androidx.recyclerview.widget.RecyclerView;

import cn.torretia.newmymvpkotlin.databinding.ActivityFozhuSettingBinding;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FoZhuAddText extends Lambda implements Function1 {
    public final FoZhuSetActivity activity;

    public FoZhuAddText(FoZhuSetActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a String throws ClassCastException here.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        // 去掉末尾的“添加文案”项，加入新文案后再放回末尾
        CollectionsKt.removeLast(activity.textList);
        activity.textList.add(str);
        activity.textList.add("添加文案");
        RecyclerView.Adapter<?> adapter = ((ActivityFozhuSettingBinding) activity.getBinding()).rvTextList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ((ActivityFozhuSettingBinding) activity.getBinding()).rvTextList.scrollToPosition(activity.textList.size() - 1);
    }
}
