/*
 * Wraps a row inflated from the item_decisionedit layout, whose root is a LinearLayout holding an
 * ImageView and a TextView. inflate builds the row and passes it to bind. bind looks up ivEdit and
 * then tvDecisionTitle, and throws naming whichever is missing first. A binding is returned only
 * when both are present.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import util.ToastUtil;

import com.jiujiangym.turewords.R;

public final class ItemDecisioneditBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as LinearLayout, which bind's cast requires the layout's root to
   * be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvDecisionTitle;

  /**
   * Built only by bind, after both lookups succeeded.
   */
  private ItemDecisioneditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull TextView tvDecisionTitle) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.tvDecisionTitle = tvDecisionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecisioneditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecisioneditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off in the inflater; with a parent it still supplies layout params. Attaching
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_decisionedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecisioneditBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = ToastUtil.findView(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvDecisionTitle;
      TextView tvDecisionTitle = ToastUtil.findView(rootView, id);
      if (tvDecisionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ItemDecisioneditBinding((LinearLayout) rootView, ivEdit, tvDecisionTitle);
    }
    // If ivEdit is missing, tvDecisionTitle is never looked up and only ivEdit's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
