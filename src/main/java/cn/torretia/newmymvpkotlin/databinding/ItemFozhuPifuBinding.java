/*
 * Wraps a row inflated from the item_fozhu_pifu layout: a ConstraintLayout root with two
 * ImageViews and one TextView. inflate builds the row and passes it to bind. bind looks up
 * ivItemHandSkin, ivItemVip and tvPifu in that order. It stops at the first lookup that returns
 * null and throws naming that id. Otherwise it returns a binding holding all three views.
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

import util.ToastUtil;

import com.jiujiangym.turewords.R;

public final class ItemFozhuPifuBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemHandSkin;

  @NonNull
  public final ImageView ivItemVip;

  @NonNull
  public final TextView tvPifu;

  /**
   * Private; bind calls it only once all three views are non-null.
   */
  private ItemFozhuPifuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemHandSkin, @NonNull ImageView ivItemVip, @NonNull TextView tvPifu) {
    this.rootView = rootView;
    this.ivItemHandSkin = ivItemHandSkin;
    this.ivItemVip = ivItemVip;
    this.tvPifu = tvPifu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFozhuPifuBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate: no parent for layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFozhuPifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if given, shapes layout params only. attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_fozhu_pifu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFozhuPifuBinding bind(@NonNull View rootView) {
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

      id = R.id.tvPifu;
      TextView tvPifu = ToastUtil.findView(rootView, id);
      if (tvPifu == null) {
        break missingId;
      }

      // Two ImageView arguments sit side by side here, so swapping them would compile and silently
      // put each view in the other's field.
      return new ItemFozhuPifuBinding((ConstraintLayout) rootView, ivItemHandSkin, ivItemVip,
          tvPifu);
    }
    // For example, with ivItemHandSkin found and ivItemVip missing, ivItemVip's name is reported
    // and tvPifu is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
