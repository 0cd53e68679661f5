/*
 * Binds item_set to an image, a title text and a background View under a ConstraintLayout root.
 * inflate passes its root to bind, which does three lookups in order. Only if none returns null
 * does bind build the holder, whose final fields keep those view references.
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
import androidx.viewbinding.ViewBinding;

import util.ToastUtil;

import com.jiujiangym.turewords.R;

public final class ItemSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final View viewBg;

  private ItemSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvItemTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvItemTitle = tvItemTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout parameters and leaves
    // attaching to the flag below.
    View root = inflater.inflate(R.layout.item_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ToastUtil.findView(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = (TextView) ToastUtil.findView(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // Stored as a plain View, so this lookup needs no cast and cannot fail on type.
      View viewBg = ToastUtil.findView(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemSetBinding((ConstraintLayout) rootView, imageView, tvItemTitle, viewBg);
    }
    // Example: a layout without tvItemTitle breaks out at the second check with id equal to
    // R.id.tvItemTitle, and viewBg is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
