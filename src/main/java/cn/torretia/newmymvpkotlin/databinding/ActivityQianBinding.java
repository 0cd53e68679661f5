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

import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

import com.jiujiangym.turewords.R;

public final class ActivityQianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTong;

  @NonNull
  public final MyTitleLinearLayout tl;

  @NonNull
  public final TextView tvQianText;

  private ActivityQianBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTong,
      @NonNull MyTitleLinearLayout tl, @NonNull TextView tvQianText) {
    this.rootView = rootView;
    this.ivTong = ivTong;
    this.tl = tl;
    this.tvQianText = tvQianText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQianBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The inflater never attaches, so the root is
    // added exactly once, below.
    View root = inflater.inflate(R.layout.activity_qian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQianBinding bind(@NonNull View rootView) {
    int id;
    // Order is ivTong, tl, tvQianText. For example, with tl missing, the break fires with id at
    // R.id.tl and tvQianText is skipped.
    missingId: {
      id = R.id.ivTong;
      ImageView ivTong = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivTong == null) {
        break missingId;
      }

      id = R.id.tl;
      MyTitleLinearLayout tl = (MyTitleLinearLayout) ToastUtil.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tvQianText;
      TextView tvQianText = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tvQianText == null) {
        break missingId;
      }

      return new ActivityQianBinding((ConstraintLayout) rootView, ivTong, tl, tvQianText);
    }
    // The int id is turned back into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
