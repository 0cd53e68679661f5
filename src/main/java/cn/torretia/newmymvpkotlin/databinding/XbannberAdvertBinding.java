/*
 * Binds the xbannber_advert layout to typed fields: its LinearLayout root and the ImageView with
 * id ivBanner. The inflate methods build the view tree, optionally add it to a parent, and hand it
 * to bind. bind looks up the child and throws if it is absent.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import util.ToastUtil;

import com.jiujiangym.turewords.R;

public final class XbannberAdvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llItemBanner;

  private XbannberAdvertBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull LinearLayout llItemBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.llItemBanner = llItemBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbannberAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbannberAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by the addView below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.xbannber_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbannberAdvertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = ToastUtil.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The root itself serves as llItemBanner, so getRoot() and llItemBanner return the same
      // LinearLayout object.
      LinearLayout llItemBanner = (LinearLayout) rootView;

      return new XbannberAdvertBinding((LinearLayout) rootView, ivBanner, llItemBanner);
    }
    // When ivBanner is absent, the id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
