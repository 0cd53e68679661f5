/*
 * Builds the settings list screen. initData creates a non-cancelable progress dialog, a
 * ToastDialog and a WithdrawDialog, then fills rvList with one label per row through MyAdapter. A
 * row click is routed by its position to another activity, a web page, a fixed toast or the
 * withdraw dialog. Confirming the withdrawal shows the progress dialog and runs ClearDataAction
 * one second later on a Timer thread. The withdraw row appears only when the user's isAgreement
 * flag is set.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import app.callback.Function3Wrapper;
import app.callback.BooleanFunction1Wrapper;

import app.click.NoOpClickListener;

import cn.torretia.newmymvpkotlin.adapter.MyAdapter;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.databinding.FragmentMyBinding;
import cn.torretia.newmymvpkotlin.dialog.CancelExitDialog;
import cn.torretia.newmymvpkotlin.dialog.ToastDialog;
import cn.torretia.newmymvpkotlin.dialog.WithdrawDialog;

import com.jiujiangym.turewords.R;

import decoration.RecyclerSpacing;

import app.download.DelayedTask;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyActivity extends BaseActivity<FragmentMyBinding> {
    public static final int DEFAULT_VALUE;
    /**
     * Shown while data is being cleared. Back presses and outside touches cannot dismiss it.
     */
    public AlertDialog progressDialog;
    public ToastDialog toastDialog;
    public WithdrawDialog withdrawDialog;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * progressDialog is built before the withdraw callback exists, because that callback reads it
     * when the user confirms.
     */
    @Override // app.base.BaseActivity
    public void initData() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        Intrinsics.checkNotNullExpressionValue(dialog, "Builder(this).create()");
        this.progressDialog = dialog;
        dialog.setMessage("清除中，请稍后。。。");
        AlertDialog cancelableDialog = this.progressDialog;
        if (cancelableDialog != null) {
            cancelableDialog.setCancelable(false);
            AlertDialog touchDialog = this.progressDialog;
            if (touchDialog != null) {
                touchDialog.setCanceledOnTouchOutside(false);
                this.toastDialog = new ToastDialog(this);
                new CancelExitDialog(this);
                // Receives the WithdrawDialog result. Only true starts clearing; false returns
                // without any action.
                final class WithdrawResultCallback extends Lambda implements Function1 {
                    WithdrawResultCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        if (((Boolean) obj).booleanValue()) {
                            AlertDialog alertDialog = MyActivity.this.progressDialog;
                            if (alertDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                                throw null;
                            }
                            // The isShowing check avoids calling show again when the dialog is
                            // already visible.
                            if (!alertDialog.isShowing()) {
                                alertDialog.show();
                            }
                            // DelayedTask wraps ClearDataAction and runs on a new Timer's
                            // background thread after 1000 ms, so confirming at time t starts
                            // clearing at t + 1 s. Each confirmation creates another Timer.
                            new Timer().schedule(new DelayedTask(new ClearDataAction(MyActivity.this)), 1000L);
                        }
                        return Unit.INSTANCE;
                    }
                }
                WithdrawDialog newWithdrawDialog = new WithdrawDialog(this, R.style.Dialog_Fullscreen);
                this.withdrawDialog = newWithdrawDialog;
                // The Kotlin lambda is wrapped in BooleanFunction1Wrapper before setMyCall
                // receives it.
                newWithdrawDialog.setMyCall(new BooleanFunction1Wrapper(new WithdrawResultCallback()));
                RecyclerView recyclerView = ((FragmentMyBinding) getBinding()).rvList;
                // Click positions below match this list order. Position 6 exists only when
                // the user has agreed to the privacy policy (isAgreement).
                List<String> list = AppClient.getUserData().isAgreement
                        ? CollectionsKt.listOf(new String[]{"关于我们", "检查更新", "意见反馈", "联系客服", "个人信息清单", "第三方共享个人信息清单", "撤回同意隐私协议"})
                        : CollectionsKt.listOf(new String[]{"关于我们", "检查更新", "意见反馈", "联系客服", "个人信息清单", "第三方共享个人信息清单"});
                // Maps the clicked row position to an action. The view and label arguments are
                // only checked for null and are not used otherwise.
                final class ItemClickCallback extends Lambda implements Function3 {
                    ItemClickCallback() {
                        super(3);
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        View view = (View) obj;
                        int intValue = ((Number) obj2).intValue();
                        Intrinsics.checkNotNullParameter(view, "$noName_0");
                        Intrinsics.checkNotNullParameter((String) obj3, "$noName_2");
                        Dialog shownDialog;
                        // Positions 0 to 5 exist in both list variants; any other position falls
                        // to default and does nothing.
                        switch (intValue) {
                            case 0:
                                MyActivity.this.openActivity(AboutActivity.class);
                                break;
                            case 1:
                                ToastDialog toastDialog2 = MyActivity.this.toastDialog;
                                if (toastDialog2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("toastDialog");
                                    throw null;
                                }
                                // No network check happens here; this row always shows the same
                                // fixed message with the notification image.
                                shownDialog = toastDialog2.setData(R.mipmap.tk_img_tongzhi, "当前已经是最新版本\n无需更新操作！");
                                shownDialog.show();
                                break;
                            case 2:
                                MyActivity.this.openActivity(OpinionActivity.class);
                                break;
                            case 3:
                                MyActivity.this.openActivity(ServiceH5Activity.class);
                                break;
                            case 4:
                                // Both information rows open WebViewActivity with a fixed page
                                // address and the row's own title.
                                MyActivity.this.openActivityWithData(WebViewActivity.class, "http://www.appsite.example/b3d2568a-d204-445f-b11a-9b3f9592795c.html", "个人信息清单");
                                break;
                            case 5:
                                MyActivity.this.openActivityWithData(WebViewActivity.class, "http://www.appsite.example/2f7534f1-e26b-462a-baa3-0c0db91b02f2.html", "第三方共享个人信息清单");
                                break;
                            case 6:
                                // This case is reachable only when isAgreement made the list seven
                                // rows long.
                                shownDialog = MyActivity.this.withdrawDialog;
                                if (shownDialog == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("withdrawDialog");
                                    throw null;
                                }
                                shownDialog.show();
                                break;
                            default:
                                break;
                        }
                        return Unit.INSTANCE;
                    }
                }
                recyclerView.setAdapter(new MyAdapter(list, new Function3Wrapper<>(new ItemClickCallback())));
                // A GridLayoutManager with span count 1 lays the rows out as a single column.
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 1));
                RecyclerSpacing.apply(10, 20, 10, 30, recyclerView);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        throw null;
    }

    @Override // app.base.BaseActivity
    public void initOnclick() {
        ((FragmentMyBinding) getBinding()).ivMyHead.setOnClickListener(NoOpClickListener.instance);
    }
}
