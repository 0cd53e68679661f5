/*
 * Runs the membership purchase screen: it loads the plan list through VipPresenter and shows it
 * with VipAdapter, with the first plan preselected. The pay button starts a payment request for
 * the chosen plan and pay type. A ProgressDialog held in the static LoadingDialogHolder.dialog is
 * shown when payment starts and is dismissed by getSuccessful, getMessage and eventData. A
 * non-zero sign in eventData closes the screen.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.app.ProgressDialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseMVPActivity;

import app.click.VipDataHandler;

import cn.torretia.newmymvpkotlin.adapter.VipAdapter;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData;
import cn.torretia.newmymvpkotlin.databinding.ActivityVipBinding;
import cn.torretia.newmymvpkotlin.presenter.VipPresenter;

import com.jiujiangym.turewords.R;

import decoration.RecyclerSpacing;

import java.util.List;

import app.callback.Function3Wrapper;

import app.download.LoadingDialogHolder;

import util.ToastUtil;

/**
 * 开通会员
 */
public final class VipActivity extends BaseMVPActivity<ActivityVipBinding, List<? extends PublicVipData>, VipPresenter> {

    /**
     * Pay type sent with the payment request: 1 while the WeChat option is selected and 2 for
     * Alipay. The default of 1 matches the WeChat selection made in initData.
     */
    public int payType = 1;

    //选择的对象
    public PublicVipData selectedVip = null;

    @Override
    public void initData() {
        getBinding().tvWeChatPay.setSelected(true);
        // The one-argument request is made only here; the payment request uses the two-argument
        // form, which carries payType and the plan id.
        getPresenter().requestData(-1);

        setOnClickListener(
            getBinding().tvAlipay,
            getBinding().tvWeChatPay,
            getBinding().tvPayMoney,
            getBinding().ivBack,
            getBinding().tvXieyi,
            getBinding().tvFuWu
        );
    }

    // 数据处理成功  获取集合对象的集合
    @Override
    public void getSuccessful(@NonNull List<? extends PublicVipData> data) {
        List<PublicVipData> mList = (List<PublicVipData>) data;
        ProgressDialog dialog = LoadingDialogHolder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // On an empty list, selectedVip keeps its current value, which is null after the first
        // load, so pressing pay then shows the openVipType message.
        if (!mList.isEmpty()) {
            selectedVip = mList.get(0); //默认选择第一个
        }
        RecyclerView rvVipList = getBinding().rvVipList;
        rvVipList.setAdapter(new VipAdapter(mList, new Function3Wrapper<>(new VipDataHandler(this))));
        RecyclerSpacing.setItemSpacing(30, 10, 30, 10, rvVipList);
    }

    // 数据处理失败 提示失败信息
    @Override
    public void getMessage(@NonNull String message) {
        ProgressDialog dialog = LoadingDialogHolder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        ToastUtil.showToast(message);
    }

    // data为数据，postName为请求名称，sendName为发送请求页面的名称，sign不为0时提示信息并关闭页面
    @Override
    public void eventData(@NonNull Object data, @NonNull String postName, @NonNull String sendName, int sign) {
        super.eventData(data, postName, sendName, sign);
        // A sign of 0 is left to the base class; any other sign shows data as a toast and closes
        // the screen.
        if (sign != 0) {
            ProgressDialog dialog = LoadingDialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            ToastUtil.showToast(data.toString());
            finish();
        }
    }

    @Override
    public void onMyClick(@NonNull View v) {
        // Checks run in the order agreement, login, plan: with the agreement unticked, only the
        // agreement toast appears, whatever the login state.
        if (v.getId() == getBinding().tvPayMoney.getId()) {
            String payMsg;
            if (getBinding().tvXieyi.isSelected()) {
                if (AppClient.getUserData().isLogin) {
                    if (selectedVip != null) {
                        String s = getString(R.string.gotoVipToast);
                        // 关闭旧的加载框，显示新的处理中加载框
                        ProgressDialog oldDialog = LoadingDialogHolder.dialog;
                        // The old dialog is dismissed before the holder is overwritten, because
                        // nothing else would reach it afterwards.
                        if (oldDialog != null) {
                            oldDialog.dismiss();
                        }
                        ProgressDialog dialog = new ProgressDialog(this);
                        LoadingDialogHolder.dialog = dialog;
                        // The dialog cannot be cancelled, so it stays up until one of the result
                        // callbacks dismisses it.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setMessage(s.length() == 0 ? "正在处理中，请稍后。。。" : s);
                        dialog.show();
                        getPresenter().requestData(payType, selectedVip.getId());
                        return;
                    } else {
                        payMsg = getString(R.string.openVipType);
                    }
                } else {
                    // Opens the login screen and still shows the login-required toast.
                    openActivity(LoginActivity.class);
                    payMsg = getString(R.string.isLoginCanPay);
                }
            } else {
                payMsg = "请同意会员服务协议哦";
            }
            ToastUtil.showToast(payMsg);
            return;
        }

        if (v.getId() == getBinding().tvFuWu.getId()) {
            openActivityWithData(AgreementActivity.class, 3);
        } else if (v.getId() == getBinding().ivBack.getId()) {
            finish();
        } else if (v.getId() == getBinding().tvXieyi.getId()) {
            // Toggles the agreement state that the pay button checks.
            getBinding().tvXieyi.setSelected(!getBinding().tvXieyi.isSelected());
        } else if (v.getId() == getBinding().tvAlipay.getId()) {
            // payType and both selection states change together, so the request matches the
            // highlighted option.
            payType = 2;
            getBinding().tvAlipay.setSelected(true);
            getBinding().tvWeChatPay.setSelected(false);
        } else if (v.getId() == getBinding().tvWeChatPay.getId()) {
            payType = 1;
            getBinding().tvWeChatPay.setSelected(true);
            getBinding().tvAlipay.setSelected(false);
        }
    }
}
