/*
 * Binds the activity_main layout to typed view references. The inflate overloads build the view
 * tree and pass its root to bind, which finds the navigation bar and the banner container by id
 * and only then builds an instance, so each public field is non-null or bind throws.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import util.ToastUtil;

import com.jiujiangym.turewords.R;
import com.next.easynavigation.view.EasyNavigationBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyNavigationBar ebFragmentList;

  @NonNull
  public final LinearLayout llBanner;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull EasyNavigationBar ebFragmentList, @NonNull LinearLayout llBanner) {
    this.rootView = rootView;
    this.ebFragmentList = ebFragmentList;
    this.llBanner = llBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params.
    // Attaching is then done by hand, so bind receives the layout's own root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block to the throw below, with id still holding the
    // lookup that failed, so the message names the first absent view in lookup order.
    missingId: {
      id = R.id.ebFragmentList;
      EasyNavigationBar ebFragmentList = (EasyNavigationBar) ToastUtil.findChildViewById(rootView, id);
      if (ebFragmentList == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = (LinearLayout) ToastUtil.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, ebFragmentList, llBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
