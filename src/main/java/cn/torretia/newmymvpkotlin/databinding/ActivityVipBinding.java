/*
 * Binds the views of R.layout.activity_vip to typed fields in one pass. Both inflate overloads
 * inflate the layout and hand the root to bind. bind is the only place views are looked up, and
 * only bind calls the private constructor, so an instance exists only when every required view was
 * found. A missing view fails at once, with the id's resource name, instead of leaving a null
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiujiangym.turewords.R;

/**
 * Holds the views of R.layout.activity_vip: the plan list, the two pay-method buttons, the pay
 * button and the two agreement links.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * The exact view passed to bind, kept so getRoot can return it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvVipList;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvFuWu;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvWeChatPay;

  @NonNull
  public final TextView tvXieyi;

  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvVipList, @NonNull TextView tvAlipay, @NonNull TextView tvFuWu,
      @NonNull TextView tvPayMoney, @NonNull TextView tvWeChatPay, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvVipList = rvVipList;
    this.tvAlipay = tvAlipay;
    this.tvFuWu = tvFuWu;
    this.tvPayMoney = tvPayMoney;
    this.tvWeChatPay = tvWeChatPay;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the view returned is the layout's own root
    // rather than the parent. The parent only supplies layout params, and attaching is done by
    // hand below; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id is reassigned before each
    // lookup, so after a break it still holds the id of the view that was not found.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvVipList;
      RecyclerView rvVipList = ViewBindings.findChildViewById(rootView, id);
      if (rvVipList == null) {
        break missingId;
      }

      id = R.id.tvAlipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tvFuWu;
      TextView tvFuWu = ViewBindings.findChildViewById(rootView, id);
      if (tvFuWu == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvWeChatPay;
      TextView tvWeChatPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatPay == null) {
        break missingId;
      }

      id = R.id.tvXieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityVipBinding((ConstraintLayout) rootView, ivBack, rvVipList, tvAlipay,
          tvFuWu, tvPayMoney, tvWeChatPay, tvXieyi);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
