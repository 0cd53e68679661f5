/*
 * Full-screen dialog showing an icon and a title set through setData. Its OK button reports true
 * to the callback from getTfInterface, if one is set, and then closes; the close button only
 * closes and reports nothing.
 */
package cn.torretia.newmymvpkotlin.dialog;

import android.content.Context;
import android.view.View;

import cn.torretia.newmymvpkotlin.databinding.DialogToastBinding;

import com.jiujiangym.turewords.R;

import listener.AdLoadCallback;

public final  class ToastDialog extends BaseDialog<DialogToastBinding> {

    private String title = "" ;
    private int icon = 0;

    public ToastDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen);
    }

    @Override
    public void initDate() {
        getBinding().tvToastOk.setOnClickListener(view -> handleOk(this, view));
        getBinding().ivToastBreak.setOnClickListener(view -> handleBreak(this, view));
    }

    private static final void handleOk(ToastDialog dialog, View it) {
        AdLoadCallback tfInterface = dialog.getTfInterface();
        if (tfInterface != null) {
            tfInterface.onResult(true);
        }
        dialog.dismiss();
    }

    private static final void handleBreak(ToastDialog dialog, View it) {
        dialog.dismiss();
    }

    public final ToastDialog setData(int img , String text) {
        icon = img;
        title = text;
        return this;
    }

    /**
     * Title and icon are applied on every start, so setData must be called before show.
     */
    @Override
    public void onStart() {
        super.onStart();
        getBinding().tvToastTitle.setText(this.title);
        getBinding().ivToastIcon.setImageResource(this.icon);
    }
}
