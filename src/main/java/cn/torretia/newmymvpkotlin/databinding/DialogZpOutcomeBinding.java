/*
 * Gives typed access to the dialog_zp_outcome layout: a ConstraintLayout root with three
 * ImageViews and one TextView. The inflate overloads produce the view tree and pass its root to
 * bind. bind looks up ivDMX, ivOutCome, ivZXH and tvChoseName in that order and builds the binding
 * only if each one is found. A missing view stops binding with a NullPointerException that names
 * its id.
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
import androidx.viewbinding.ViewBindings;

import com.jiujiangym.turewords.R;

public final class DialogZpOutcomeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDMX;

  @NonNull
  public final ImageView ivOutCome;

  @NonNull
  public final ImageView ivZXH;

  @NonNull
  public final TextView tvChoseName;

  /**
   * Private; every argument comes from bind after its null check.
   */
  private DialogZpOutcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDMX,
      @NonNull ImageView ivOutCome, @NonNull ImageView ivZXH, @NonNull TextView tvChoseName) {
    this.rootView = rootView;
    this.ivDMX = ivDMX;
    this.ivOutCome = ivOutCome;
    this.ivZXH = ivZXH;
    this.tvChoseName = tvChoseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZpOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZpOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root; passing true would return the
    // parent and break the cast in bind.
    View root = inflater.inflate(R.layout.dialog_zp_outcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZpOutcomeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here; the only normal exit from the block is the return.
    missingId: {
      id = R.id.ivDMX;
      // findChildViewById searches the descendants of rootView, so these ids must be on views
      // inside the root, not on the root itself.
      ImageView ivDMX = ViewBindings.findChildViewById(rootView, id);
      if (ivDMX == null) {
        break missingId;
      }

      id = R.id.ivOutCome;
      ImageView ivOutCome = ViewBindings.findChildViewById(rootView, id);
      if (ivOutCome == null) {
        break missingId;
      }

      id = R.id.ivZXH;
      ImageView ivZXH = ViewBindings.findChildViewById(rootView, id);
      if (ivZXH == null) {
        break missingId;
      }

      id = R.id.tvChoseName;
      TextView tvChoseName = ViewBindings.findChildViewById(rootView, id);
      if (tvChoseName == null) {
        break missingId;
      }

      return new DialogZpOutcomeBinding((ConstraintLayout) rootView, ivDMX, ivOutCome, ivZXH,
          tvChoseName);
    }
    // Example: if ivDMX resolves but ivOutCome does not, id is R.id.ivOutCome, the two later ids
    // are skipped, and the resource name of ivOutCome is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
