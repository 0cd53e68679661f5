/*
 * Binds R.layout.activity_coin to seven child views and its ConstraintLayout root. inflate builds
 * the tree, adds it to a parent if asked, and calls bind. bind resolves each child by id and
 * builds the binding only once all seven are found. The first missing id ends the lookup with a
 * NullPointerException that names it. All fields are final, so a binding never holds a partial set
 * of views.
 */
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

import androidx.viewbinding.ViewBinding;

import util.ToastUtil;

import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

import com.jiujiangym.turewords.R;

public final class ActivityCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MyTitleLinearLayout llCoinTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Declared as an ImageView, unlike tv1 and tv2. bind casts the view under this id accordingly,
   * so a layout holding another view type there fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tv3;

  private ActivityCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull ImageView ivStart, @NonNull LinearLayout linearLayout,
      @NonNull MyTitleLinearLayout llCoinTitle, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull ImageView tv3) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivStart = ivStart;
    this.linearLayout = linearLayout;
    this.llCoinTitle = llCoinTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent. A non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order from imageView2 to tv3. For example, if linearLayout and
    // tv2 are both absent, the break at linearLayout fires first and only that id is reported.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ToastUtil.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llCoinTitle;
      MyTitleLinearLayout llCoinTitle = (MyTitleLinearLayout) ToastUtil.findChildViewById(rootView, id);
      if (llCoinTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      ImageView tv3 = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      return new ActivityCoinBinding((ConstraintLayout) rootView, imageView2, ivStart, linearLayout,
          llCoinTitle, tv1, tv2, tv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
