/*
 * View binding for the random-number screen: inflate builds the layout, and bind looks up each
 * required child by id, failing fast if any is absent. The views are then exposed as final fields
 * beside the ConstraintLayout root. The labeled block lets every lookup jump to one shared error
 * path that names the missing id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiujiangym.turewords.R;

/**
 * Holds the views of R.layout.activity_random: the three number inputs, the repeat check box, the
 * countdown image, the start button and the result list.
 */
public final class ActivityRandomBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbReset;

  @NonNull
  public final EditText edInputEnd;

  @NonNull
  public final EditText edInputNumberSize;

  @NonNull
  public final EditText edInputStart;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final RecyclerView rvRandomList;

  @NonNull
  public final TextView tvStart;

  private ActivityRandomBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbReset,
      @NonNull EditText edInputEnd, @NonNull EditText edInputNumberSize,
      @NonNull EditText edInputStart, @NonNull ImageView ivAnimation,
      @NonNull RecyclerView rvRandomList, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.cbReset = cbReset;
    this.edInputEnd = edInputEnd;
    this.edInputNumberSize = edInputNumberSize;
    this.edInputStart = edInputStart;
    this.ivAnimation = ivAnimation;
    this.rvRandomList = rvRandomList;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path can still read the last id tried.
    int id;
    // Lookups run in a fixed order and break out at the first missing view; for example, if
    // edInputEnd is absent, id holds R.id.edInputEnd and the exception names it.
    missingId: {
      id = R.id.cbReset;
      CheckBox cbReset = ViewBindings.findChildViewById(rootView, id);
      if (cbReset == null) {
        break missingId;
      }

      id = R.id.edInputEnd;
      EditText edInputEnd = ViewBindings.findChildViewById(rootView, id);
      if (edInputEnd == null) {
        break missingId;
      }

      id = R.id.edInputNumberSize;
      EditText edInputNumberSize = ViewBindings.findChildViewById(rootView, id);
      if (edInputNumberSize == null) {
        break missingId;
      }

      id = R.id.edInputStart;
      EditText edInputStart = ViewBindings.findChildViewById(rootView, id);
      if (edInputStart == null) {
        break missingId;
      }

      id = R.id.ivAnimation;
      ImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.rvRandomList;
      RecyclerView rvRandomList = ViewBindings.findChildViewById(rootView, id);
      if (rvRandomList == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityRandomBinding((ConstraintLayout) rootView, cbReset, edInputEnd,
          edInputNumberSize, edInputStart, ivAnimation, rvRandomList, tvStart);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
