/*
 * Binds item_vip_time to one state image and four text views under a ConstraintLayout root.
 * inflate builds the tree and passes the root to bind. bind runs five lookups in a fixed order,
 * setting id before each one. It builds the holder only when all five are non-null; the first null
 * stops the remaining lookups and is named in the NullPointerException message.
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

public final class ItemVipTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYouHui;

  private ItemVipTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivState,
      @NonNull TextView tvMoney, @NonNull TextView tvOrigin, @NonNull TextView tvTitle,
      @NonNull TextView tvYouHui) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvMoney = tvMoney;
    this.tvOrigin = tvOrigin;
    this.tvTitle = tvTitle;
    this.tvYouHui = tvYouHui;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so addView below is the only attaching step.
    View root = inflater.inflate(R.layout.item_vip_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivState;
      ImageView ivState = (ImageView) ToastUtil.findView(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) ToastUtil.findView(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = (TextView) ToastUtil.findView(rootView, id);
      // Example: if ivState and tvMoney resolve but tvOrigin does not, the break happens here with
      // id equal to R.id.tvOrigin. tvTitle and tvYouHui are then never looked up, and the message
      // names tvOrigin.
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastUtil.findView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYouHui;
      TextView tvYouHui = (TextView) ToastUtil.findView(rootView, id);
      if (tvYouHui == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. All four text fields are
      // TextViews, so a wrong order would still compile and would put the views in the wrong
      // fields.
      return new ItemVipTimeBinding((ConstraintLayout) rootView, ivState, tvMoney, tvOrigin,
          tvTitle, tvYouHui);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
