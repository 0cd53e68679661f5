/*
 * Binds the activity_fo_zhu layout, which holds two project-specific views, MyTitleLinearLayout
 * and LoopRotarySwitchView, along with a plain image and a linear container. inflate hands the new
 * tree to bind. bind resolves the four ids in order, returns a binding only if all exist, and
 * otherwise throws naming the first id missing.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import util.ToastUtil;

import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;
import cn.torretia.newmymvpkotlin.myview.loop.viw.LoopRotarySwitchView;

import com.jiujiangym.turewords.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityFoZhuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llAddView;

  @NonNull
  public final MyTitleLinearLayout llCoinTitle;

  @NonNull
  public final LoopRotarySwitchView viewHandStrings;

  /**
   * Private, so every instance comes from bind and holds four non-null views.
   */
  private ActivityFoZhuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStart,
      @NonNull LinearLayout llAddView, @NonNull MyTitleLinearLayout llCoinTitle,
      @NonNull LoopRotarySwitchView viewHandStrings) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.llAddView = llAddView;
    this.llCoinTitle = llCoinTitle;
    this.viewHandStrings = viewHandStrings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoZhuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoZhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater use the parent for layout params while the check
    // below handles attaching. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fo_zhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoZhuBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Each id is tried in field order. The first null result jumps out of the block with id
      // still set to that lookup.
      id = R.id.ivStart;
      ImageView ivStart = ToastUtil.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.llAddView;
      LinearLayout llAddView = ToastUtil.findChildViewById(rootView, id);
      if (llAddView == null) {
        break missingId;
      }

      id = R.id.llCoinTitle;
      MyTitleLinearLayout llCoinTitle = ToastUtil.findChildViewById(rootView, id);
      if (llCoinTitle == null) {
        break missingId;
      }

      // viewHandStrings is declared as LoopRotarySwitchView, so the layout entry under this id
      // must be that class for the assignment to hold.
      id = R.id.viewHandStrings;
      LoopRotarySwitchView viewHandStrings = ToastUtil.findChildViewById(rootView, id);
      if (viewHandStrings == null) {
        break missingId;
      }

      // Casting the bound view assumes a ConstraintLayout root; any other type throws
      // ClassCastException.
      return new ActivityFoZhuBinding((ConstraintLayout) rootView, ivStart, llAddView, llCoinTitle,
          viewHandStrings);
    }
    // Example: if only viewHandStrings is absent, three lookups succeed, and the message ends with
    // the resource name of viewHandStrings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
