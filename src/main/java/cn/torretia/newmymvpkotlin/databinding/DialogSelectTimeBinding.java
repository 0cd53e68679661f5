/*
 * Wraps the dialog_select_time layout, whose root is a ConstraintLayout, with final references to
 * a nested ConstraintLayout, an ImageView, a RecyclerView and a TextView. inflate produces the
 * root view and passes it to bind. bind finds the four children in order and throws on the first
 * one that is missing, so a constructed binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiujiangym.turewords.R;

public final class DialogSelectTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the root, separate from rootView; code that needs the outer
   * container should use getRoot instead.
   */
  @NonNull
  public final ConstraintLayout conContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, with views it has already checked.
   */
  private DialogSelectTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conContent, @NonNull ImageView ivBack, @NonNull RecyclerView rvTime,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.conContent = conContent;
    this.ivBack = ivBack;
    this.rvTime = rvTime;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches, so the result is the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTimeBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block; the block ends in a return, so the code
    // after it runs only on failure.
    missingId: {
      id = R.id.conContent;
      ConstraintLayout conContent = ViewBindings.findChildViewById(rootView, id);
      if (conContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvTime;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, the type getRoot promises; a root of any other type
      // fails here.
      return new DialogSelectTimeBinding((ConstraintLayout) rootView, conContent, ivBack, rvTime,
          tvSure);
    }
    // Resolves the failing id to its resource name. For example, a layout that lacks ivBack yields
    // a message naming ivBack, because id was assigned just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
