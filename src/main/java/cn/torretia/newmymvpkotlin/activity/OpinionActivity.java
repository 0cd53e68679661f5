/*
 * Reports the result of submitting feedback through OpinionPresenter. Errors arrive in getMessage
 * as a toast, and success arrives in getSuccessful as an image dialog. Both paths first close the
 * shared loading dialog kept in LoadingDialogHolder, so whichever answer comes back clears the
 * spinner. initData only connects the submit button to ViewClickListener.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.app.ProgressDialog;

import app.base.BaseMVPActivity;

import app.click.ViewClickListener;

import app.download.LoadingDialogHolder;

import util.ToastUtil;

import cn.torretia.newmymvpkotlin.databinding.ActivityOpinionBinding;
import cn.torretia.newmymvpkotlin.dialog.ToastDialog;
import cn.torretia.newmymvpkotlin.presenter.OpinionPresenter;

import com.jiujiangym.turewords.R;

public final class OpinionActivity extends BaseMVPActivity<ActivityOpinionBinding, String, OpinionPresenter> {

    public static final int STABILITY = 0;

    public String content = "";

    @Override
    public void getMessage(String message) {

        // The toast appears before the loading dialog closes. A null holder means no dialog is
        // open, so there is nothing to dismiss.
        ToastUtil.show(message);
        ProgressDialog progressDialog = LoadingDialogHolder.dialog;
        if (progressDialog != null) {

            progressDialog.dismiss();
        }
    }

    /**
     * The loading dialog closes first, and the thank-you dialog is skipped when isFinish() reports
     * true.
     */
    @Override
    public void getSuccessful(String obj) {
        ProgressDialog progressDialog = LoadingDialogHolder.dialog;
        if (progressDialog != null) {

            progressDialog.dismiss();
        }
        if (!isFinish()) {
            ToastDialog toastDialog = new ToastDialog(this);
            toastDialog.setData(R.mipmap.tk_img_fankui, "反馈成功！感谢您提出的\n意见和想法，祝您生活愉快！");
            toastDialog.show();
        }
    }

    @Override
    public void initData() {

        ((ActivityOpinionBinding) getBinding()).tvPostOk.setOnClickListener(new ViewClickListener(this));
    }
}
