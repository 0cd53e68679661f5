/*
 * Wraps the dialog_vip layout, a LinearLayout root with two TextViews, and exposes both as
 * non-null final fields. Instances come from inflate, which inflates the layout and then calls
 * bind, or from bind called on an existing root. bind checks both ids and throws on the first one
 * that is missing.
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

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToVipBreak;

  @NonNull
  public final TextView tvToVipOk;

  /**
   * Private; the views arrive already null-checked by bind.
   */
  private DialogVipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToVipBreak,
      @NonNull TextView tvToVipOk) {
    this.rootView = rootView;
    this.tvToVipBreak = tvToVipBreak;
    this.tvToVipOk = tvToVipOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching, when requested, is done by the
    // addView call below.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups break to the shared error path on null, so only a complete pair reaches the
    // constructor.
    missingId: {
      id = R.id.tvToVipBreak;
      TextView tvToVipBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvToVipBreak == null) {
        break missingId;
      }

      id = R.id.tvToVipOk;
      TextView tvToVipOk = ViewBindings.findChildViewById(rootView, id);
      if (tvToVipOk == null) {
        break missingId;
      }

      return new DialogVipBinding((LinearLayout) rootView, tvToVipBreak, tvToVipOk);
    }
    // id names the view that failed: tvToVipBreak if the first lookup fails, otherwise tvToVipOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
