/*
 * Holds the two child views of the dialog_decision_zp layout, an ImageView and a TextView,
 * together with its ConstraintLayout root. inflate creates the tree and hands it to bind. bind
 * looks up ivJieGouBg and then tvDaan, returning an instance only if both exist and otherwise
 * throwing with the name of the first absent id.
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

public final class DialogDecisionZpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivJieGouBg;

  @NonNull
  public final TextView tvDaan;

  private DialogDecisionZpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivJieGouBg, @NonNull TextView tvDaan) {
    this.rootView = rootView;
    this.ivJieGouBg = ivJieGouBg;
    this.tvDaan = tvDaan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDecisionZpBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument inflate with a null parent and attachToParent false,
    // so parent.addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDecisionZpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_decision_zp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDecisionZpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivJieGouBg;
      ImageView ivJieGouBg = ViewBindings.findChildViewById(rootView, id);
      if (ivJieGouBg == null) {
        break missingId;
      }

      id = R.id.tvDaan;
      TextView tvDaan = ViewBindings.findChildViewById(rootView, id);
      if (tvDaan == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point. The cast requires rootView to be a
      // ConstraintLayout, so bind on a root of another type throws ClassCastException here rather
      // than the missing-view error.
      return new DialogDecisionZpBinding((ConstraintLayout) rootView, ivJieGouBg, tvDaan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
