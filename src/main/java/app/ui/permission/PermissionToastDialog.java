/*
 * Builds one of two permission dialogs, chosen by the mode fixed at construction. Mode 0 asks the
 * user to grant a permission, and any other mode reports a refusal and points to the app settings.
 * Both modes inflate the same layout, bind the title, content, ok and break views, make the dialog
 * non-cancelable and size its window. They differ in which listener pair handles the two buttons:
 * ToastActionListener for mode 0 and SettingsActionListener otherwise. onStart fills the texts
 * from reason, and either listener reports the choice through dataCall before dismissing, so
 * callers set reason and dataCall before show.
 */
package app.ui.permission;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.torretia.permissions.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Non-cancelable permission dialog; mode 0 asks for the permission,
 * any other mode explains a refusal and offers the app settings.
 */
public final class PermissionToastDialog extends Dialog {
    public static final int MODE_DEFAULT = 0;
    /**
     * Fixed at construction, mode selects both the button listeners in onCreate and the texts in
     * onStart.
     */
    public final int mode;

    public TextView contentView;
    public TextView okView;
    public TextView breakView;
    /**
     * Receives true when the user picks ok or settings and false on refusal. It may stay null, in
     * which case the buttons only dismiss.
     */
    public Function1<? super Boolean, Unit> dataCall;

    /**
     * Inserted as the middle line of the content text in onStart. It starts as an empty string, so
     * an unset reason leaves a blank middle line rather than the text null.
     */
    public String reason;
    public TextView titleView;

    public PermissionToastDialog(Context context, int mode) {
        super(context, R.style.Dialog_Fullscreen);
        this.reason = "";
        this.mode = mode;
        if (mode == 1) {
            return;
        }
        this.reason = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each branch calls super.onCreate before setContentView. The views must be bound here
        // because onStart and both listener classes read these fields.
        int mode = this.mode;
        WindowManager.LayoutParams layoutParams = null;
        switch (mode) {
            case 0:
                super.onCreate(savedInstanceState);
                setContentView(R.layout.permanager_dialog_toast);
                View findViewById = findViewById(R.id.llRefuseBg);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.llRefuseBg)");
                ViewGroup viewGroup = (ViewGroup) findViewById;
                View findViewById2 = findViewById(R.id.tvOk);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tvOk)");
                this.okView = (TextView) findViewById2;
                View findViewById3 = findViewById(R.id.tvBreak);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.tvBreak)");
                this.breakView = (TextView) findViewById3;
                View findViewById4 = findViewById(R.id.tvTitle);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.tvTitle)");
                this.titleView = (TextView) findViewById4;
                View findViewById5 = findViewById(R.id.tvContent);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.tvContent)");
                this.contentView = (TextView) findViewById5;
                // The ok view gets ToastActionListener mode 0, which reports true, and the break
                // view gets mode 1, which reports false.
                TextView textView = this.okView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvOk");
                    throw null;
                }
                textView.setOnClickListener(new ToastActionListener(this, 0));
                TextView textView2 = this.breakView;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvBreak");
                    throw null;
                }
                textView2.setOnClickListener(new ToastActionListener(this, 1));
                // Back presses and outside touches can't close the dialog, so the two buttons are
                // how the user's choice reaches dataCall.
                setCancelable(false);
                setCanceledOnTouchOutside(false);
                Window window = getWindow();
                if (window != null) {
                    window.setSoftInputMode(18);
                }
                // getWindow is fetched anew and null-checked for each step. With no window the
                // size stays at its default.
                Window window2 = getWindow();
                if (window2 != null) {
                    layoutParams = window2.getAttributes();
                }
                if (layoutParams != null) {
                    // Height wraps its content; the width is fixed at 900 pixels.
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                }
                if (layoutParams != null) {
                    layoutParams.width = 900;
                }
                Window window3 = getWindow();
                if (window3 != null) {
                    // Writing the attributes back applies the new size. A null window applies
                    // nothing.
                    window3.setAttributes(layoutParams);
                }
                break;
            // Every mode other than 0, not only 1, builds the refusal dialog.
            default:
                super.onCreate(savedInstanceState);
                setContentView(R.layout.permanager_dialog_toast);
                View findViewById6 = findViewById(R.id.llRefuseBg);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.llRefuseBg)");
                ViewGroup viewGroup2 = (ViewGroup) findViewById6;
                View findViewById7 = findViewById(R.id.tvOk);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.tvOk)");
                this.okView = (TextView) findViewById7;
                View findViewById8 = findViewById(R.id.tvBreak);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.tvBreak)");
                this.breakView = (TextView) findViewById8;
                View findViewById9 = findViewById(R.id.tvTitle);
                Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.tvTitle)");
                this.titleView = (TextView) findViewById9;
                View findViewById10 = findViewById(R.id.tvContent);
                Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(R.id.tvContent)");
                this.contentView = (TextView) findViewById10;
                TextView textView3 = this.okView;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvOk");
                    throw null;
                }
                // The ok view opens the app settings and reports true, and the break view reports
                // false. Both then dismiss.
                textView3.setOnClickListener(new SettingsActionListener(this, 0));
                TextView textView4 = this.breakView;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvBreak");
                    throw null;
                }
                textView4.setOnClickListener(new SettingsActionListener(this, 1));
                setCancelable(false);
                setCanceledOnTouchOutside(false);
                Window window4 = getWindow();
                if (window4 != null) {
                    window4.setSoftInputMode(18);
                }
                Window window5 = getWindow();
                if (window5 != null) {
                    layoutParams = window5.getAttributes();
                }
                if (layoutParams != null) {
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                }
                if (layoutParams != null) {
                    layoutParams.width = 900;
                }
                Window window6 = getWindow();
                if (window6 != null) {
                    window6.setAttributes(layoutParams);
                }
                break;
        }
    }

    @Override
    public void onStart() {
        // Dialog runs onStart each time it is shown, so the texts are rebuilt from the current
        // reason on every show.
        switch (this.mode) {
            case 0:
                super.onStart();
                TextView textView = this.contentView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvContentDes");
                    throw null;
                }
                // Example: with reason set to a camera explanation, the content reads as three
                // lines: the heading, that explanation, then the closing sentence.
                textView.setText("权限说明：\n" + this.reason + "\n如果您拒绝了我们的权限申请，我们无法为您继续服务哦！");
                TextView textView2 = this.okView;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvOk");
                    throw null;
                }
                // Only mode 0 sets the button and title texts here. The refusal mode leaves those
                // views with the texts they already have.
                textView2.setText("同意");
                TextView textView3 = this.breakView;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvBreak");
                    throw null;
                }
                textView3.setText("拒绝");
                TextView textView4 = this.titleView;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                    throw null;
                }
                textView4.setText("权限使用提示");
                return;
            default:
                super.onStart();
                TextView textView5 = this.contentView;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvContentDes");
                    throw null;
                }
                // The refusal mode rewrites only the content text, again with reason as its middle
                // line.
                textView5.setText("权限被拒：\n" + this.reason + "\n您拒绝了我们的权限申请，我们无法为您继续服务哦，您可以选择前往设置开启这些权限。");
                return;
        }
    }
}
