package cn.torretia.newmymvpkotlin.activity;

import androidx.recyclerview.widget.RecyclerView;

import cn.torretia.newmymvpkotlin.databinding.ActivityMuyuSettingBinding;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that receives a newly entered text. It keeps "添加文案" as the last item, e.g. [a, 添加文案]
 * becomes [a, new, 添加文案].
 */
public final class MuyuAddText extends Lambda implements Function1 {
    public final MuyuSetActivity this$0;

    public MuyuAddText(MuyuSetActivity muyusetactivity) {
        super(1);
        this$0 = muyusetactivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    /**
     * textItems must not be empty; removeLast throws on an empty list.
     */
    public final void invoke(String str) {
        // 去掉末尾的“添加文案”项，加入新文案后再放回末尾
        CollectionsKt.removeLast(this$0.textItems);
        this$0.textItems.add(str);
        this$0.textItems.add("添加文案");
        RecyclerView.Adapter<?> adapter = ((ActivityMuyuSettingBinding) this$0.getBinding()).rvHomeTextList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ((ActivityMuyuSettingBinding) this$0.getBinding()).rvHomeTextList.scrollToPosition(this$0.textItems.size() - 1);
    }
}
