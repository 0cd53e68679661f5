/*
 * Binds R.layout.activity_decision_edit to an ImageView and a RecyclerView under a LinearLayout
 * root. inflate creates the views, and bind looks both up by id, building the binding only if both
 * exist.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import util.ToastUtil;

import com.jiujiangym.turewords.R;

public final class ActivityDecisionEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Nothing here sets an adapter or layout manager on this view; that is left to the code using
   * the binding.
   */
  @NonNull
  public final RecyclerView rvDecisionList;

  private ActivityDecisionEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RecyclerView rvDecisionList) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rvDecisionList = rvDecisionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecisionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecisionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned. When attachToParent is true the next step
    // adds it, and a null parent throws.
    View root = inflater.inflate(R.layout.activity_decision_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecisionEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rvDecisionList;
      RecyclerView rvDecisionList = (RecyclerView) ToastUtil.findChildViewById(rootView, id);
      if (rvDecisionList == null) {
        break missingId;
      }

      return new ActivityDecisionEditBinding((LinearLayout) rootView, ivAdd, rvDecisionList);
    }
    // Reached only after a failed lookup. id then holds the id of ivAdd or rvDecisionList,
    // whichever was checked first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
