/*
 * Wraps a row inflated from the item_edit layout: a ConstraintLayout root holding an EditText and
 * an ImageView. inflate builds the row and passes it to bind. bind looks up edItemText first and
 * ivEditDelete second. It returns a binding only when both are found, and otherwise throws with
 * the first missing id's resource name.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import util.ToastUtil;

import com.jiujiangym.turewords.R;

public final class ItemEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's root must be a ConstraintLayout for bind's cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edItemText;

  @NonNull
  public final ImageView ivEditDelete;

  /**
   * Only bind constructs this, so both view fields are non-null.
   */
  private ItemEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edItemText,
      @NonNull ImageView ivEditDelete) {
    this.rootView = rootView;
    this.edItemText = edItemText;
    this.ivEditDelete = ivEditDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left off in the inflater and done below if requested; the parent still provides
    // layout params. Attach with a null parent fails.
    View root = inflater.inflate(R.layout.item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edItemText;
      EditText edItemText = ToastUtil.findView(rootView, id);
      if (edItemText == null) {
        break missingId;
      }

      id = R.id.ivEditDelete;
      ImageView ivEditDelete = ToastUtil.findView(rootView, id);
      if (ivEditDelete == null) {
        break missingId;
      }

      // Argument order matches the constructor, with the EditText first and the ImageView second.
      return new ItemEditBinding((ConstraintLayout) rootView, edItemText, ivEditDelete);
    }
    // If edItemText is missing, ivEditDelete is not checked and only edItemText's name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
