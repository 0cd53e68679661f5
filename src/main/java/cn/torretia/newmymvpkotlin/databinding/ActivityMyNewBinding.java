package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import util.ToastUtil;

import com.jiujiangym.turewords.R;

public final class ActivityMyNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout child, distinct from rootView even though both have that type.
   */
  @NonNull
  public final ConstraintLayout conLogin;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvClickLogin;

  @NonNull
  public final TextView tvTui;

  @NonNull
  public final TextView tvZhuXiao;

  private ActivityMyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conLogin, @NonNull ImageView ivBg, @NonNull ImageView ivUserIcon,
      @NonNull ImageView ivVip, @NonNull LinearLayout llRv, @NonNull RecyclerView recyclerView,
      @NonNull TextView tv1, @NonNull TextView tvClickLogin, @NonNull TextView tvTui,
      @NonNull TextView tvZhuXiao) {
    this.rootView = rootView;
    this.conLogin = conLogin;
    this.ivBg = ivBg;
    this.ivUserIcon = ivUserIcon;
    this.ivVip = ivVip;
    this.llRv = llRv;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tvClickLogin = tvClickLogin;
    this.tvTui = tvTui;
    this.tvZhuXiao = tvZhuXiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root is detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true, the root is added by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNewBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the order of the fields, and a null from any of them breaks out with id
    // still naming it. For example, a layout lacking only tvTui passes the first eight checks and
    // fails at the ninth, so the message names tvTui and tvZhuXiao is never looked up.
    missingId: {
      id = R.id.conLogin;
      ConstraintLayout conLogin = (ConstraintLayout) ToastUtil.findChildViewById(rootView, id);
      if (conLogin == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      ImageView ivUserIcon = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llRv;
      LinearLayout llRv = (LinearLayout) ToastUtil.findChildViewById(rootView, id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ToastUtil.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvClickLogin;
      TextView tvClickLogin = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tvClickLogin == null) {
        break missingId;
      }

      id = R.id.tvTui;
      TextView tvTui = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tvTui == null) {
        break missingId;
      }

      id = R.id.tvZhuXiao;
      TextView tvZhuXiao = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tvZhuXiao == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Since several share a type,
      // swapping two TextViews would still compile and bind the wrong views.
      return new ActivityMyNewBinding((ConstraintLayout) rootView, conLogin, ivBg, ivUserIcon,
          ivVip, llRv, recyclerView, tv1, tvClickLogin, tvTui, tvZhuXiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
