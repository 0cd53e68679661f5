/*
 * Binds the item_homeys layout to typed fields. Either inflate method builds the view tree and
 * passes its root to bind. bind looks up the VIP image and the name text by id, checks them in
 * that order, and keeps them with the ConstraintLayout root in final fields. If an id is not
 * found, bind throws a NullPointerException that names that id's resource.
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

public final class ItemHomeysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemYsVip;

  @NonNull
  public final TextView tvYsName;

  private ItemHomeysBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemYsVip,
      @NonNull TextView tvYsName) {
    this.rootView = rootView;
    this.ivItemYsVip = ivItemYsVip;
    this.tvYsName = tvYsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it. Attaching is left
    // false here and done by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_homeys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeysBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivItemYsVip;
      ImageView ivItemYsVip = (ImageView) ToastUtil.findView(rootView, id);
      if (ivItemYsVip == null) {
        break missingId;
      }

      id = R.id.tvYsName;
      TextView tvYsName = (TextView) ToastUtil.findView(rootView, id);
      if (tvYsName == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ItemHomeysBinding((ConstraintLayout) rootView, ivItemYsVip, tvYsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
