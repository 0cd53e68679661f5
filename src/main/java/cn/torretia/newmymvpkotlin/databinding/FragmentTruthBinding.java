/*
 * Binds fragment_truth, a ConstraintLayout root, to six ImageViews, a TextView and a nested
 * binding for the llZPBg child. inflate builds the tree and calls bind, which looks up the ids in
 * order. llZPBg is found as a plain View and handed to ItemTurntableBinding.bind, so its own
 * children are reached through that nested object. Any absent id among the eight ends the lookups
 * and is reported by resource name in a NullPointerException.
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

import util.ToastUtil;

import com.jiujiangym.turewords.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTruthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDizhi;

  @NonNull
  public final ImageView ivGameManage;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivUserManage;

  @NonNull
  public final ImageView ivZZ;

  /**
   * Holds a binding object, not a view; the underlying view is reached through its getRoot().
   */
  @NonNull
  public final ItemTurntableBinding llZPBg;

  @NonNull
  public final TextView tvHomeTitle;

  /**
   * Six ImageView arguments share a type, so their order must match the call in bind; a swap would
   * compile but bind the wrong views.
   */
  private FragmentTruthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDizhi,
      @NonNull ImageView ivGameManage, @NonNull ImageView ivSkin, @NonNull ImageView ivUser,
      @NonNull ImageView ivUserManage, @NonNull ImageView ivZZ,
      @NonNull ItemTurntableBinding llZPBg, @NonNull TextView tvHomeTitle) {
    this.rootView = rootView;
    this.ivDizhi = ivDizhi;
    this.ivGameManage = ivGameManage;
    this.ivSkin = ivSkin;
    this.ivUser = ivUser;
    this.ivUserManage = ivUserManage;
    this.ivZZ = ivZZ;
    this.llZPBg = llZPBg;
    this.tvHomeTitle = tvHomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTruthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTruthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. Attaching happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_truth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTruthBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // If all six image views are found but llZPBg is absent, id is R.id.llZPBg at the break, and
    // neither the nested bind nor the tvHomeTitle lookup runs.
    missingId: {
      id = R.id.ivDizhi;
      ImageView ivDizhi = ToastUtil.findChildViewById(rootView, id);
      if (ivDizhi == null) {
        break missingId;
      }

      id = R.id.ivGameManage;
      ImageView ivGameManage = ToastUtil.findChildViewById(rootView, id);
      if (ivGameManage == null) {
        break missingId;
      }

      id = R.id.ivSkin;
      ImageView ivSkin = ToastUtil.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ToastUtil.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ivUserManage;
      ImageView ivUserManage = ToastUtil.findChildViewById(rootView, id);
      if (ivUserManage == null) {
        break missingId;
      }

      id = R.id.ivZZ;
      ImageView ivZZ = ToastUtil.findChildViewById(rootView, id);
      if (ivZZ == null) {
        break missingId;
      }

      id = R.id.llZPBg;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View llZPBg = ToastUtil.findChildViewById(rootView, id);
      if (llZPBg == null) {
        break missingId;
      }
      // The nested bind runs before the tvHomeTitle check, so it still executes even when
      // tvHomeTitle is missing and this method then throws.
      ItemTurntableBinding binding_llZPBg = ItemTurntableBinding.bind(llZPBg);

      id = R.id.tvHomeTitle;
      TextView tvHomeTitle = ToastUtil.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTruthBinding((ConstraintLayout) rootView, ivDizhi, ivGameManage, ivSkin,
          ivUser, ivUserManage, ivZZ, binding_llZPBg, tvHomeTitle);
    }
    // Converts the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
