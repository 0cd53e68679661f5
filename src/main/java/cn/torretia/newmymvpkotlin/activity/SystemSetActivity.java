/*
 * Settings screen with a one-column list of three entries and a logout button. SetAdapter reports
 * item taps through SetItemClickLambda, which chooses an action by position. The logout button is
 * visible only while AppClient's user data shows a logged-in user, and its taps go to
 * ViewClickListener.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.base.BaseActivity;

import app.click.ViewClickListener;

import util.ToastUtil;

import cn.torretia.newmymvpkotlin.adapter.SetAdapter;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.databinding.ActivitySystemSetBinding;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import app.callback.Function3Wrapper;

import decoration.RecyclerSpacing;

public final class SystemSetActivity extends BaseActivity<ActivitySystemSetBinding> {

    public static final int STABILITY = 0;

    @Override
    public void initData() {

        // The click handler matches positions 0, 1 and 2 to these entries by index, so reordering
        // this list means changing those branches as well.
        List<String> items = CollectionsKt.listOf(new String[]{"用户协议", "隐私协议", "注销登录"});
        final class SetItemClickLambda extends Lambda implements Function3 {
            public SetItemClickLambda() {
                super(3);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke(((View) obj), ((Number) obj2).intValue(), (String) obj3);
                return Unit.INSTANCE;
            }

            public final void invoke(View view, int i, String str) {
                // Positions 0 and 1 open AgreementActivity with 1 or 2 as its data. Position 2
                // only shows a toast, whose text depends on whether a user is logged in. Any other
                // position does nothing.
                if (i == 0) {
                    openActivityWithData(AgreementActivity.class, 1);
                } else if (i == 1) {
                    openActivityWithData(AgreementActivity.class, 2);
                } else if (i == 2) {
                    ToastUtil.show(!AppClient.getUserData().isLogin ? "登录之后才能使用此功能哦！" : "功能开发中");
                }
            }
        }

        ((ActivitySystemSetBinding) getBinding()).rvSetList.setAdapter(new SetAdapter(items, new Function3Wrapper<>(new SetItemClickLambda())));
        ((ActivitySystemSetBinding) getBinding()).rvSetList.setLayoutManager(new GridLayoutManager(this, 1));
        RecyclerSpacing.setSpacing(0, 10, 0, 10, ((ActivitySystemSetBinding) getBinding()).rvSetList);
        ((ActivitySystemSetBinding) getBinding()).tvLogOut.setVisibility(AppClient.getUserData().isLogin ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initOnclick() {

        ((ActivitySystemSetBinding) getBinding()).tvLogOut.setOnClickListener(new ViewClickListener(this));
    }
}
