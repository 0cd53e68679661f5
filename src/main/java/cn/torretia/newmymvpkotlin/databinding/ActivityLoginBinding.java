/*
 * Binds the activity_login layout, under a LinearLayout root, to five typed fields: a CheckBox and
 * four TextViews. inflate builds the tree and passes it to bind, adding it to a parent first only
 * when requested. bind resolves each id in order and constructs the binding only after all five
 * exist. Otherwise it throws a NullPointerException whose message carries the resource name of the
 * first missing id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.ToastUtil;

import com.jiujiangym.turewords.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox isAgreement;

  @NonNull
  public final TextView tvLoginPrivate;

  @NonNull
  public final TextView tvLoginUser;

  @NonNull
  public final TextView tvQQLogin;

  @NonNull
  public final TextView tvWxLogin;

  /**
   * Private, with bind as its only caller on the all-found path, so each field always refers to a
   * real view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox isAgreement,
      @NonNull TextView tvLoginPrivate, @NonNull TextView tvLoginUser, @NonNull TextView tvQQLogin,
      @NonNull TextView tvWxLogin) {
    this.rootView = rootView;
    this.isAgreement = isAgreement;
    this.tvLoginPrivate = tvLoginPrivate;
    this.tvLoginUser = tvLoginUser;
    this.tvQQLogin = tvQQLogin;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs inflation here. Attaching happens below, and it needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // isAgreement is typed as CheckBox, so the view under this id is assigned to that type.
      id = R.id.isAgreement;
      CheckBox isAgreement = ToastUtil.findChildViewById(rootView, id);
      if (isAgreement == null) {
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

      id = R.id.tvQQLogin;
      TextView tvQQLogin = ToastUtil.findChildViewById(rootView, id);
      if (tvQQLogin == null) {
        break missingId;
      }

      // Last check: reaching the constructor means all five lookups, isAgreement through
      // tvWxLogin, returned views.
      id = R.id.tvWxLogin;
      TextView tvWxLogin = ToastUtil.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout; any other root type throws ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, isAgreement, tvLoginPrivate,
          tvLoginUser, tvQQLogin, tvWxLogin);
    }
    // Example: if tvQQLogin is the only absent view, the message ends with tvQQLogin's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
