/*
 * Binds the about-screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_about, then bind finds eight child views by id and passes them, with the root,
 * to the private constructor. Every field is final and set once, so a binding either holds all its
 * views or is never created. The root is cast to ConstraintLayout in bind, so a layout with
 * another root type fails there with a ClassCastException.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final LinearLayout llHtml;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBeiAnCode;

  @NonNull
  public final TextView tvPrivateUrl;

  @NonNull
  public final TextView tvServerCode;

  @NonNull
  public final TextView tvUserUrl;

  /**
   * Called only from bind after every lookup has succeeded, so no field is ever null.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull MyTitleLinearLayout llAboutTitle, @NonNull LinearLayout llHtml,
      @NonNull TextView tvAppName, @NonNull TextView tvBeiAnCode, @NonNull TextView tvPrivateUrl,
      @NonNull TextView tvServerCode, @NonNull TextView tvUserUrl) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llAboutTitle = llAboutTitle;
    this.llHtml = llHtml;
    this.tvAppName = tvAppName;
    this.tvBeiAnCode = tvBeiAnCode;
    this.tvPrivateUrl = tvPrivateUrl;
    this.tvServerCode = tvServerCode;
    this.tvUserUrl = tvUserUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated without parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters and the
    // returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below. The return
    // inside is reached only when all eight views exist, and because lookups run in field order,
    // only the first missing one is reported.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llAboutTitle;
      MyTitleLinearLayout llAboutTitle = (MyTitleLinearLayout) ToastUtil.findChildViewById(rootView, id);
      if (llAboutTitle == null) {
        break missingId;
      }

      id = R.id.llHtml;
      LinearLayout llHtml = (LinearLayout) ToastUtil.findChildViewById(rootView, id);
      if (llHtml == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvBeiAnCode;
      TextView tvBeiAnCode = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tvBeiAnCode == null) {
        break missingId;
      }

      id = R.id.tvPrivateUrl;
      TextView tvPrivateUrl = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tvPrivateUrl == null) {
        break missingId;
      }

      id = R.id.tvServerCode;
      TextView tvServerCode = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tvServerCode == null) {
        break missingId;
      }

      id = R.id.tvUserUrl;
      TextView tvUserUrl = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tvUserUrl == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ConstraintLayout) rootView, ivLogo, llAboutTitle, llHtml,
          tvAppName, tvBeiAnCode, tvPrivateUrl, tvServerCode, tvUserUrl);
    }
    // Turns the numeric id into its resource name, so the message names the view instead of
    // showing an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
