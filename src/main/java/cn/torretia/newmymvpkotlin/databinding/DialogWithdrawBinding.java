/*
 * Binds the dialog_withdraw layout, a LinearLayout root with four TextViews, to final fields.
 * inflate creates the tree and calls bind. bind looks up tvBreak, tvContent, tvDialogTitle and
 * tvOk in that order and throws NullPointerException naming the first id it cannot find. The
 * fields are set only by the private constructor, so every instance holds all four views.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiujiangym.turewords.R;

public final class DialogWithdrawBinding implements ViewBinding {
  /**
   * Private; exposed as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBreak;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvOk;

  private DialogWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBreak,
      @NonNull TextView tvContent, @NonNull TextView tvDialogTitle, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvBreak = tvBreak;
    this.tvContent = tvContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the dialog's own top view and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_withdraw, parent, false);
    // parent is touched only when attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block used as the single exit for any failed lookup.
    missingId: {
      id = R.id.tvBreak;
      TextView tvBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvBreak == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Runs only after all four TextViews were found.
      return new DialogWithdrawBinding((LinearLayout) rootView, tvBreak, tvContent, tvDialogTitle,
          tvOk);
    }
    // If only tvOk is absent, the first three lookups pass, id ends as R.id.tvOk, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
