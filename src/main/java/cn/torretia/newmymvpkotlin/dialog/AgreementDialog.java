/*
 * Shows the app's agreement text, fills in the app name, and turns four bracketed titles into
 * clickable links. It then runs a two-panel consent flow. initDate builds the text and hides the
 * second panel. initListener registers four buttons, and onMyClick routes their clicks through the
 * intType counter. The outcome goes to the number interface: 2 means agreed, and then the flag is
 * also stored in user data and shared preferences. -1 means refused or exited, and after either
 * value the dialog dismisses.
 */
package cn.torretia.newmymvpkotlin.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.download.LinkSpan;

import cn.torretia.newmymvpkotlin.activity.WebViewActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.databinding.DialogAgreementBinding;

import com.jiujiangym.turewords.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.callback.IntCallback;
import listener.NumberListener;


import java.util.Arrays;

public final class AgreementDialog extends BaseDialog<DialogAgreementBinding> {
   /**
    * Counts panel switches. 1 means the first panel has not been refused yet. Each tvNo refusal on
    * the first panel and each tvSee tap adds one.
    */
   private int intType;

   public AgreementDialog(Context context) {
      super(context);

      this.intType = 1;

      Intrinsics.checkNotNullParameter(context, "context");
   }

   public void initDate() {
      String format = this.getContext().getString(R.string.agreement);
      Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.string.agreement)");
      // The agreement format string takes the app name twice. Arrays.copyOf with length 2 only
      // copies the two-element argument array.
      format = String.format(format, Arrays.copyOf(new Object[]{
              this.getContext().getResources().getString(R.string.app_name),
              this.getContext().getResources().getString(R.string.app_name)
      }, 2));
      Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
      String text = format;
      SpannableString spannable = new SpannableString(text);

      // Each link covers the whole bracketed title, brackets included, so the formatted text must
      // contain that exact title. With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at
      // either edge is not linked.
      spannable.setSpan(new LinkSpan("用户协议", this.getNumberInterface()), text.indexOf("《用户协议》"), text.indexOf("《用户协议》") + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      // The first two links hand clicks to the dialog's own number interface through LinkSpan. The
      // last two use their own listeners instead.
      spannable.setSpan(new LinkSpan("隐私政策", this.getNumberInterface()), text.indexOf("《隐私政策》"), text.indexOf("《隐私政策》") + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      // This listener and the next ignore the value they receive. Each opens WebViewActivity with
      // a fixed policy page and the link's title.
      spannable.setSpan(new LinkSpan("个人信息清单", new NumberListener(it -> {
         AgreementDialog.this.startActivity(WebViewActivity.class, "http://www.policy.example/b3d2568a-d204-445f-b11a-9b3f9592795c.html", "个人信息清单");
         return Unit.INSTANCE;
      })), text.indexOf("《个人信息清单》"), text.indexOf("《个人信息清单》") + "《个人信息清单》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannable.setSpan(new LinkSpan("第三方共享个人信息清单", new NumberListener(it -> {
         AgreementDialog.this.startActivity(WebViewActivity.class, "http://www.policy.example/2f7534f1-e26b-462a-baa3-0c0db91b02f2.html", "第三方共享个人信息清单");
         return Unit.INSTANCE;
      })), text.indexOf("《第三方共享个人信息清单》"), text.indexOf("《第三方共享个人信息清单》") + "《第三方共享个人信息清单》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      this.getBinding().tvAgreementContent.setText(spannable);
      // Without LinkMovementMethod the TextView does not route touches to the spans, so the links
      // would not respond.
      this.getBinding().tvAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());
      // The second panel stays hidden until the first refusal.
      if (this.intType == 1) {
         // intType is always 1 right after construction, so the first showing starts with only
         // llOne visible.
         this.getBinding().llTwo.setVisibility(View.GONE);
      }

   }

   public void initListener() {
      DialogAgreementBinding binding = this.getBinding();
      View[] views = new View[4];
      TextView textView = binding.tvNo;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNo");
      views[0] = textView;
      textView = binding.tvYes;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.tvYes");
      views[1] = textView;
      textView = binding.tvSee;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSee");
      views[2] = textView;
      textView = binding.tvExit;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.tvExit");
      views[3] = textView;
      this.setOnClickListener(views);
   }

   public void onMyClick(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      super.onMyClick(v);
      IntCallback agreeInterface;
      LinearLayout layout;
      IntCallback refuseInterface;
      if (v.getId() == this.getBinding().tvNo.getId()) {
         if (!Intrinsics.areEqual("vivo", "samsung")) {
            // A first refusal only swaps llOne for llTwo and keeps the dialog
            // open. Once intType is past 1, refusing reports -1.
            if (this.intType == 1) {
               this.getBinding().llOne.setVisibility(View.GONE);
               layout = this.getBinding().llTwo;
               layout.setVisibility(View.VISIBLE);
               ++this.intType;
               return;
            }

            // On a later refusal, -1 is reported and control falls through to dismiss. Trace:
            // intType 1, tvNo shows llTwo and makes it 2, tvNo again reports -1 and closes.
            refuseInterface = this.getNumberInterface();
            if (refuseInterface != null) {
               refuseInterface.onNumber(-1);
            }
         } else {
            agreeInterface = this.getNumberInterface();
            if (agreeInterface != null) {
               agreeInterface.onNumber(2);
            }
         }
      } else if (v.getId() != this.getBinding().tvYes.getId()) {
         // tvSee swaps back to llOne and raises intType again. So from 2 it becomes 3, and the
         // next tvNo reports -1 at once rather than showing llTwo again.
         if (v.getId() == this.getBinding().tvSee.getId()) {
            this.getBinding().llTwo.setVisibility(View.GONE);
            layout = this.getBinding().llOne;
            layout.setVisibility(View.VISIBLE);
            ++this.intType;
            return;
         }

         // Clicks on any other view return early and leave the dialog open.
         if (v.getId() != this.getBinding().tvExit.getId()) {
            return;
         }

         refuseInterface = this.getNumberInterface();
         if (refuseInterface != null) {
            refuseInterface.onNumber(-1);
         }
      } else {
         // Agreement is recorded both in memory and in shared preferences under isAgreement before
         // 2 is reported.
         AppClient.getUserData().isAgreement = true;
         AppClient.getSharedPf().put("isAgreement", true);
         agreeInterface = this.getNumberInterface();
         if (agreeInterface != null) {
            agreeInterface.onNumber(2);
         }
      }

      // Reached only after -1 or 2 has been reported. The early returns above are the only paths
      // that keep the dialog open.
      this.dismiss();
   }
}
