/*
 * Provides typed access to the dialog_toast layout: a LinearLayout root with two ImageViews and
 * two TextViews. The static inflate methods build the view tree and delegate to bind, which
 * resolves each child id in declaration order. The private constructor stores the views once all
 * of them are found. The fields are final and set once, so a binding refers to one inflated tree
 * for its whole life.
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
import androidx.viewbinding.ViewBindings;

import com.jiujiangym.turewords.R;

public final class DialogToastBinding implements ViewBinding {
  /**
   * Private; read through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToastBreak;

  @NonNull
  public final ImageView ivToastIcon;

  @NonNull
  public final TextView tvToastOk;

  @NonNull
  public final TextView tvToastTitle;

  /**
   * Private; the only way to get an instance is bind, which makes sure each argument is non-null.
   */
  private DialogToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToastBreak,
      @NonNull ImageView ivToastIcon, @NonNull TextView tvToastOk, @NonNull TextView tvToastTitle) {
    this.rootView = rootView;
    this.ivToastBreak = ivToastBreak;
    this.ivToastIcon = ivToastIcon;
    this.tvToastOk = tvToastOk;
    this.tvToastTitle = tvToastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_toast, parent, false);
    // parent is used only here, so a caller that asks to attach must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; only the error path after the block reads it.
    int id;
    missingId: {
      id = R.id.ivToastBreak;
      ImageView ivToastBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivToastBreak == null) {
        break missingId;
      }

      id = R.id.ivToastIcon;
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      id = R.id.tvToastOk;
      TextView tvToastOk = ViewBindings.findChildViewById(rootView, id);
      if (tvToastOk == null) {
        break missingId;
      }

      id = R.id.tvToastTitle;
      TextView tvToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTitle == null) {
        break missingId;
      }

      // All four lookups succeeded, so the instance is built with the root cast to LinearLayout.
      return new DialogToastBinding((LinearLayout) rootView, ivToastBreak, ivToastIcon, tvToastOk,
          tvToastTitle);
    }
    // For instance, with ivToastBreak and ivToastIcon present but tvToastOk absent, id equals
    // R.id.tvToastOk and the thrown message names it; tvToastTitle is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
