/*
 * Binds the single ImageView of R.layout.activity_book_time. inflate builds the tree, and bind
 * finds ivImageTime by id, returning a binding that holds it and the LinearLayout root.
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

public final class ActivityBookTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageTime;

  private ActivityBookTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImageTime) {
    this.rootView = rootView;
    this.ivImageTime = ivImageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. Attaching, when asked,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_book_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImageTime;
      ImageView ivImageTime = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivImageTime == null) {
        break missingId;
      }

      return new ActivityBookTimeBinding((LinearLayout) rootView, ivImageTime);
    }
    // Reached only when ivImageTime was not found. Its id is turned into a resource name so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
