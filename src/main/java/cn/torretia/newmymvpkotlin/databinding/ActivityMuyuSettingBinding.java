package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import util.ToastUtil;

import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

import com.jiujiangym.turewords.R;

public final class ActivityMuyuSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTitleLinearLayout llCoinTitle;

  @NonNull
  public final RecyclerView rvHomeSkinList;

  @NonNull
  public final RecyclerView rvHomeTextList;

  @NonNull
  public final RecyclerView rvHomeYsList;

  @NonNull
  public final TextView tvPiFu;

  @NonNull
  public final TextView tvSound;

  /**
   * Private, so instances come only from bind after all six lookups succeed; the arguments are
   * stored as given.
   */
  private ActivityMuyuSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTitleLinearLayout llCoinTitle, @NonNull RecyclerView rvHomeSkinList,
      @NonNull RecyclerView rvHomeTextList, @NonNull RecyclerView rvHomeYsList,
      @NonNull TextView tvPiFu, @NonNull TextView tvSound) {
    this.rootView = rootView;
    this.llCoinTitle = llCoinTitle;
    this.rvHomeSkinList = rvHomeSkinList;
    this.rvHomeTextList = rvHomeTextList;
    this.rvHomeYsList = rvHomeYsList;
    this.tvPiFu = tvPiFu;
    this.tvSound = tvSound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuyuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuyuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params without
    // adding it. The add happens just below only when requested, and then the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_muyu_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuyuSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. So when a null breaks out, say at rvHomeTextList
    // after llCoinTitle and rvHomeSkinList succeeded, the throw below reports rvHomeTextList.
    missingId: {
      id = R.id.llCoinTitle;
      MyTitleLinearLayout llCoinTitle = (MyTitleLinearLayout) ToastUtil.findChildViewById(rootView, id);
      if (llCoinTitle == null) {
        break missingId;
      }

      id = R.id.rvHomeSkinList;
      RecyclerView rvHomeSkinList = (RecyclerView) ToastUtil.findChildViewById(rootView, id);
      if (rvHomeSkinList == null) {
        break missingId;
      }

      id = R.id.rvHomeTextList;
      RecyclerView rvHomeTextList = (RecyclerView) ToastUtil.findChildViewById(rootView, id);
      if (rvHomeTextList == null) {
        break missingId;
      }

      id = R.id.rvHomeYsList;
      RecyclerView rvHomeYsList = (RecyclerView) ToastUtil.findChildViewById(rootView, id);
      if (rvHomeYsList == null) {
        break missingId;
      }

      id = R.id.tvPiFu;
      TextView tvPiFu = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tvPiFu == null) {
        break missingId;
      }

      id = R.id.tvSound;
      TextView tvSound = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout assumes the layout's root is one; another root
      // type would throw ClassCastException here.
      return new ActivityMuyuSettingBinding((ConstraintLayout) rootView, llCoinTitle,
          rvHomeSkinList, rvHomeTextList, rvHomeYsList, tvPiFu, tvSound);
    }
    // Reached only by a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
