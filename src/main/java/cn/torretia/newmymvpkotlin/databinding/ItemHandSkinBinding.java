/*
 * Wraps a row inflated from the item_hand_skin layout, whose ConstraintLayout root holds two
 * ImageViews. inflate builds the row and passes it to bind. bind looks up ivItemHandSkin and then
 * ivItemVip. It returns a binding only when both are found, otherwise it throws naming the first
 * missing id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import util.ToastUtil;

import com.jiujiangym.turewords.R;

public final class ItemHandSkinBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemHandSkin;

  @NonNull
  public final ImageView ivItemVip;

  /**
   * Only bind creates instances, after both lookups returned non-null views.
   */
  private ItemHandSkinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemHandSkin, @NonNull ImageView ivItemVip) {
    this.rootView = rootView;
    this.ivItemHandSkin = ivItemHandSkin;
    this.ivItemVip = ivItemVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_hand_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandSkinBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivItemHandSkin;
      ImageView ivItemHandSkin = ToastUtil.findView(rootView, id);
      if (ivItemHandSkin == null) {
        break missingId;
      }

      id = R.id.ivItemVip;
      ImageView ivItemVip = ToastUtil.findView(rootView, id);
      if (ivItemVip == null) {
        break missingId;
      }

      // Both arguments are ImageViews, so their order must match the constructor's or the fields
      // would be swapped without error.
      return new ItemHandSkinBinding((ConstraintLayout) rootView, ivItemHandSkin, ivItemVip);
    }
    // If ivItemHandSkin is missing, ivItemVip is not looked up and the message names
    // ivItemHandSkin's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
