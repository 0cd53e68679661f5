package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import util.ToastUtil;

import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

import com.jiujiangym.turewords.R;

public final class ActivityMuyuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field holding the RelativeLayout with id addView; binding.addView reads this field and is
   * unrelated to ViewGroup.addView.
   */
  @NonNull
  public final RelativeLayout addView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMuYu;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final MyTitleLinearLayout llCoinTitle;

  private ActivityMuyuBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout addView,
      @NonNull ImageView ivBg, @NonNull ImageView ivMuYu, @NonNull ImageView ivStart,
      @NonNull MyTitleLinearLayout llCoinTitle) {
    this.rootView = rootView;
    this.addView = addView;
    this.ivBg = ivBg;
    this.ivMuYu = ivMuYu;
    this.ivStart = ivStart;
    this.llCoinTitle = llCoinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuyuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent layout params for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The inflater itself never attaches, so the
    // root is added once, here.
    View root = inflater.inflate(R.layout.activity_muyu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuyuBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is addView, ivBg, ivMuYu, ivStart, llCoinTitle. The first null breaks out with
    // id still set to that view, so later ones are not checked.
    missingId: {
      id = R.id.addView;
      RelativeLayout addView = (RelativeLayout) ToastUtil.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivMuYu;
      ImageView ivMuYu = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivMuYu == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.llCoinTitle;
      MyTitleLinearLayout llCoinTitle = (MyTitleLinearLayout) ToastUtil.findChildViewById(rootView, id);
      if (llCoinTitle == null) {
        break missingId;
      }

      return new ActivityMuyuBinding((ConstraintLayout) rootView, addView, ivBg, ivMuYu, ivStart,
          llCoinTitle);
    }
    // getResourceName turns the int id back into its full resource name so the exception text
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
