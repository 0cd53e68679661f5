/*
 * Binds the activity_login_new layout, under a ConstraintLayout root, to seven typed child fields.
 * inflate creates the tree, attaches it on request, and hands it to bind. bind resolves the seven
 * ids in a fixed order and builds the object only after all are present; a missing one ends in a
 * NullPointerException naming it. The field isAgreement is a TextView here, not the CheckBox that
 * the same name holds in ActivityLoginBinding.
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

import com.jiujiangym.turewords.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conContent;

  @NonNull
  public final TextView isAgreement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLoginPrivate;

  @NonNull
  public final TextView tvLoginUser;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxLogin;

  /**
   * Reached only from bind once all seven views exist, so no field is ever null.
   */
  private ActivityLoginNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conContent, @NonNull TextView isAgreement,
      @NonNull ImageView ivBack, @NonNull TextView tvLoginPrivate, @NonNull TextView tvLoginUser,
      @NonNull TextView tvTitle, @NonNull TextView tvWxLogin) {
    this.rootView = rootView;
    this.conContent = conContent;
    this.isAgreement = isAgreement;
    this.ivBack = ivBack;
    this.tvLoginPrivate = tvLoginPrivate;
    this.tvLoginUser = tvLoginUser;
    this.tvTitle = tvTitle;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached, and no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided below, not by the inflater. Setting attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // conContent is found by id inside the bound tree. It is a separate field from the root,
      // even though both are ConstraintLayouts.
      id = R.id.conContent;
      ConstraintLayout conContent = ToastUtil.findChildViewById(rootView, id);
      if (conContent == null) {
        break missingId;
      }

      id = R.id.isAgreement;
      // Declared as TextView, so code written for the CheckBox field of the same name in
      // ActivityLoginBinding cannot use this field as-is.
      TextView isAgreement = ToastUtil.findChildViewById(rootView, id);
      if (isAgreement == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ToastUtil.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvLoginPrivate;
      TextView tvLoginPrivate = ToastUtil.findChildViewById(rootView, id);
      if (tvLoginPrivate == null) {
        break missingId;
      }

      id = R.id.tvLoginUser;
      TextView tvLoginUser = ToastUtil.findChildViewById(rootView, id);
      if (tvLoginUser == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ToastUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Final lookup. Passing it means every id from conContent to tvWxLogin resolved to a view.
      id = R.id.tvWxLogin;
      TextView tvWxLogin = ToastUtil.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // Casts the bound view to ConstraintLayout; a root of another type throws
      // ClassCastException.
      return new ActivityLoginNewBinding((ConstraintLayout) rootView, conContent, isAgreement, ivBack,
          tvLoginPrivate, tvLoginUser, tvTitle, tvWxLogin);
    }
    // Example: with ivBack absent, the first two lookups succeed, the search stops, and the
    // message ends with ivBack's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
