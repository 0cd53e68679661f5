/*
 * Wraps a row inflated from the item_gamemanage layout: a ConstraintLayout root holding two
 * ImageViews and two TextViews. inflate builds the tree and hands it to bind. bind resolves
 * ivTypeImage, ivTypeLock, tvTypeContent and tvTypeTitle in that order. The first null lookup ends
 * it with a NullPointerException naming that id. When all four resolve, they are wrapped with the
 * root in a new binding that callers read through public fields.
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

public final class ItemGamemanageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a ConstraintLayout or bind's cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTypeImage;

  @NonNull
  public final ImageView ivTypeLock;

  @NonNull
  public final TextView tvTypeContent;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Reached only from bind, so none of the four view fields is null.
   */
  private ItemGamemanageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTypeImage, @NonNull ImageView ivTypeLock,
      @NonNull TextView tvTypeContent, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.ivTypeImage = ivTypeImage;
    this.ivTypeLock = ivTypeLock;
    this.tvTypeContent = tvTypeContent;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamemanageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached row without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamemanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is not done by the inflater; a given parent only shapes layout params, and attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gamemanage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamemanageBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.ivTypeImage;
      ImageView ivTypeImage = ToastUtil.findView(rootView, id);
      if (ivTypeImage == null) {
        break missingId;
      }

      id = R.id.ivTypeLock;
      ImageView ivTypeLock = ToastUtil.findView(rootView, id);
      if (ivTypeLock == null) {
        break missingId;
      }

      id = R.id.tvTypeContent;
      TextView tvTypeContent = ToastUtil.findView(rootView, id);
      if (tvTypeContent == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = ToastUtil.findView(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Argument order mirrors the constructor: the two ImageViews, then content before title.
      // Same-typed neighbours would compile even if swapped.
      return new ItemGamemanageBinding((ConstraintLayout) rootView, ivTypeImage, ivTypeLock,
          tvTypeContent, tvTypeTitle);
    }
    // If the two ImageViews resolve but tvTypeContent does not, its resource name is reported and
    // tvTypeTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
