/*
 * Binds the activity_fast_zhen layout into six typed child fields plus the root. inflate creates
 * the tree and adds it to a parent only when asked, then passes it to bind. bind resolves each id
 * in order and either builds the object or throws a NullPointerException naming the first id not
 * found.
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

import util.ToastUtil;

import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

import com.jiujiangym.turewords.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityFastZhenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGameOk;

  @NonNull
  public final TextView tvGameContent;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final MyTitleLinearLayout tvTitle;

  /**
   * Private constructor; bind is the sole caller, and it calls it only once every view is known to
   * exist.
   */
  private ActivityFastZhenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conContent, @NonNull ImageView ivBg, @NonNull ImageView ivGameOk,
      @NonNull TextView tvGameContent, @NonNull TextView tvGameTitle,
      @NonNull MyTitleLinearLayout tvTitle) {
    this.rootView = rootView;
    this.conContent = conContent;
    this.ivBg = ivBg;
    this.ivGameOk = ivGameOk;
    this.tvGameContent = tvGameContent;
    this.tvGameTitle = tvGameTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastZhenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastZhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; the flag check below decides that instead.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_fast_zhen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastZhenBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The order of these checks sets which id is reported. Example: with conContent and ivGameOk
      // both absent, the search stops at conContent, and only that name reaches the message.
      id = R.id.conContent;
      ConstraintLayout conContent = ToastUtil.findChildViewById(rootView, id);
      if (conContent == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ToastUtil.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGameOk;
      ImageView ivGameOk = ToastUtil.findChildViewById(rootView, id);
      if (ivGameOk == null) {
        break missingId;
      }

      id = R.id.tvGameContent;
      TextView tvGameContent = ToastUtil.findChildViewById(rootView, id);
      if (tvGameContent == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = ToastUtil.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      // tvTitle is typed as the project's MyTitleLinearLayout, not TextView, so code that touches
      // it must use that class's API.
      id = R.id.tvTitle;
      MyTitleLinearLayout tvTitle = ToastUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose top-level view is not a
      // ConstraintLayout fails here even though every child was found.
      return new ActivityFastZhenBinding((ConstraintLayout) rootView, conContent, ivBg, ivGameOk,
          tvGameContent, tvGameTitle, tvTitle);
    }
    // The id left by the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
