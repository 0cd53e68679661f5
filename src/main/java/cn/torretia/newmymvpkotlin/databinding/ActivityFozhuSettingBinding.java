/*
 * Binds the activity_fozhu_setting layout, which holds two RecyclerViews, a title view and a text
 * view under a ConstraintLayout root. inflate creates the tree, optionally adds it to the given
 * parent, then calls bind. bind looks up the four ids in a fixed order and constructs the binding
 * only when all are found. Otherwise it throws a NullPointerException carrying the first missing
 * id's name.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import util.ToastUtil;

import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

import com.jiujiangym.turewords.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityFozhuSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTitleLinearLayout llCoinTitle;

  @NonNull
  public final RecyclerView rvHandSkinList;

  @NonNull
  public final RecyclerView rvTextList;

  @NonNull
  public final TextView tvPiFu;

  /**
   * Private constructor called solely by bind after all four lookups succeed, so none of the
   * public fields can be null.
   */
  private ActivityFozhuSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTitleLinearLayout llCoinTitle, @NonNull RecyclerView rvHandSkinList,
      @NonNull RecyclerView rvTextList, @NonNull TextView tvPiFu) {
    this.rootView = rootView;
    this.llCoinTitle = llCoinTitle;
    this.rvHandSkinList = rvHandSkinList;
    this.rvTextList = rvTextList;
    this.tvPiFu = tvPiFu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFozhuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching; the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFozhuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the flag below decides. A true flag requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_fozhu_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFozhuSettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.llCoinTitle;
      MyTitleLinearLayout llCoinTitle = ToastUtil.findChildViewById(rootView, id);
      if (llCoinTitle == null) {
        break missingId;
      }

      // Both RecyclerViews are looked up separately. If rvHandSkinList is missing, rvTextList is
      // never checked, because the break leaves the block first.
      id = R.id.rvHandSkinList;
      RecyclerView rvHandSkinList = ToastUtil.findChildViewById(rootView, id);
      if (rvHandSkinList == null) {
        break missingId;
      }

      id = R.id.rvTextList;
      RecyclerView rvTextList = ToastUtil.findChildViewById(rootView, id);
      if (rvTextList == null) {
        break missingId;
      }

      id = R.id.tvPiFu;
      TextView tvPiFu = ToastUtil.findChildViewById(rootView, id);
      if (tvPiFu == null) {
        break missingId;
      }

      // Succeeds only if the bound view is a ConstraintLayout; a different root type throws
      // ClassCastException despite all ids existing.
      return new ActivityFozhuSettingBinding((ConstraintLayout) rootView, llCoinTitle, rvHandSkinList,
          rvTextList, tvPiFu);
    }
    // The id of the failed lookup becomes a resource name, so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
