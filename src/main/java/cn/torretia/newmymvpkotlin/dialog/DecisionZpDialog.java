/*
 * Shows an answer string in a full-screen dialog using a custom typeface. Tapping anywhere on the
 * root, tapping outside, or pressing back closes it. setDaan stores the text, and onStart applies
 * it.
 */
package cn.torretia.newmymvpkotlin.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.spin.DataHelperKt;

import cn.torretia.newmymvpkotlin.databinding.DialogDecisionZpBinding;

import com.jiujiangym.turewords.R;

import kotlin.jvm.internal.Intrinsics;

/** 显示答案的弹窗，点击任意处关闭 */
public final class DecisionZpDialog extends BaseDialog<DialogDecisionZpBinding> {
   /**
    * Starts empty, so onStart never sets null text even if setDaan is never called.
    */
   private String daan;


   public DecisionZpDialog( Context context) {
      super(context, R.style.Dialog_Fullscreen);

      Intrinsics.checkNotNullParameter(context, "context");
      this.daan = "";
   }

   private static final void onRootClick(DecisionZpDialog dialog, View it) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      dialog.dismiss();
   }

   public void initDate() {
      this.setCanceledOnTouchOutside(true);
      this.setCancelable(true);
      TextView tvDaan = this.getBinding().tvDaan;
      tvDaan.setTypeface(DataHelperKt.getFontTypeface());
      // A root click goes through dismissDialog to onRootClick, which dismisses the dialog.
      this.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            DecisionZpDialog.dismissDialog(DecisionZpDialog.this, it);
         }
      });
   }

   public void onStart() {
      super.onStart();
      this.getBinding().tvDaan.setText(this.daan);
   }

   /**
    * Returns this for chaining. Because the text is applied in onStart, a value set after the
    * dialog is already showing appears only at the next start.
    */
   public final DecisionZpDialog setDaan( String daan) {
      Intrinsics.checkNotNullParameter(daan, "daan");
      this.daan = daan;
      return this;
   }


 public static void dismissDialog(DecisionZpDialog dialog, View it) {



      onRootClick(dialog,  it);
 }
}
