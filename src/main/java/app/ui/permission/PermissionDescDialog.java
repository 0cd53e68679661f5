/*
 * Shows a dialog pinned to the top of the window that explains a permission. onCreate inflates the
 * layout, binds tvPreposition, blocks back-press and outside-touch dismissal, and sizes the
 * window. onStart then writes a heading, the PermissionsData content and a closing sentence into
 * that text view. For this reason permissionsData must be set before the dialog is shown.
 */
package app.ui.permission;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import data.PermissionsData;

import cn.torretia.permissions.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Non-cancelable dialog at the top of the screen that explains a requested permission.
 */
public final class PermissionDescDialog extends Dialog {

    public TextView tvPreposition;
    public PermissionsData permissionsData;

    @Override
    public void onStart() {
        super.onStart();
        TextView textView = tvPreposition;
        // If onCreate has not bound tvPreposition, this throws the Kotlin uninitialized-property
        // exception.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvPreposition");
            throw null;
        }
        StringBuilder sb = new StringBuilder("权限说明：\n");
        PermissionsData permissionInfo = this.permissionsData;
        // When permissionsData is null, StringBuilder appends the text null between the heading
        // and the closing sentence.
        textView.setText(sb.append(permissionInfo == null ? null : (Object) permissionInfo.getContent()).append("您如果拒绝开启，将无法使用上述功能。").toString());
    }

    public PermissionDescDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permanager_dialog_permissions);
        View findViewById = findViewById(R.id.tvPreposition);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tvPreposition)");
        this.tvPreposition = (TextView) findViewById;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // Without a window, placement and sizing are skipped and the dialog keeps its default
        // layout.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.TOP);
        window.setSoftInputMode(18);
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes != null) {
            // The width is a fixed 900 pixels, not a screen fraction.
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (attributes != null) {
            attributes.width = 900;
        }
        // Assigning the attributes back is what applies the changed height and width to the
        // window.
        window.setAttributes(attributes);
    }
}
