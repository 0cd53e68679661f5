/*
 * Gives typed access to the dialog_vip_new layout: a ConstraintLayout root holding two ImageViews
 * and a TextView. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * the three children in order and builds the binding only when none of them is missing.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiujiangym.turewords.R;

public final class DialogVipNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as an ImageView here, so the view with id conContent in this layout must be an
   * ImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView conContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOpenVip;

  private DialogVipNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView conContent,
      @NonNull ImageView ivBack, @NonNull TextView tvOpenVip) {
    this.rootView = rootView;
    this.conContent = conContent;
    this.ivBack = ivBack;
    this.tvOpenVip = tvOpenVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.dialog_vip_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipNewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; a null result breaks out with id still naming the
    // absent view.
    missingId: {
      id = R.id.conContent;
      ImageView conContent = ViewBindings.findChildViewById(rootView, id);
      if (conContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match the return type of getRoot.
      return new DialogVipNewBinding((ConstraintLayout) rootView, conContent, ivBack, tvOpenVip);
    }
    // With conContent found but ivBack missing, id is R.id.ivBack and tvOpenVip is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
