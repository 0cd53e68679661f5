/*
 * View binding for the two-sided rock screen: bind resolves the six child views by id, in a fixed
 * order, inside a labeled block. It returns a binding holding them with the ConstraintLayout root,
 * or throws an exception naming the first missing id. inflate creates the layout and delegates to
 * bind.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiujiangym.turewords.R;

/**
 * Holds the views of R.layout.activity_rock: each half has its start button inside llup or
 * lldown and its outcome image.
 */
public final class ActivityRockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownOutcome;

  @NonNull
  public final ImageView ivUpOutcome;

  @NonNull
  public final LinearLayout lldown;

  @NonNull
  public final LinearLayout llup;

  @NonNull
  public final TextView tvDownStart;

  @NonNull
  public final TextView tvUpStart;

  private ActivityRockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDownOutcome,
      @NonNull ImageView ivUpOutcome, @NonNull LinearLayout lldown, @NonNull LinearLayout llup,
      @NonNull TextView tvDownStart, @NonNull TextView tvUpStart) {
    this.rootView = rootView;
    this.ivDownOutcome = ivDownOutcome;
    this.ivUpOutcome = ivUpOutcome;
    this.lldown = lldown;
    this.llup = llup;
    this.tvDownStart = tvDownStart;
    this.tvUpStart = tvUpStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach set to false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens only after inflation and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRockBinding bind(@NonNull View rootView) {
    // Declared before the block so the code after it can read the id that failed.
    int id;
    // Each failed lookup breaks to the shared error path with id still set to that view; if
    // ivUpOutcome is missing, the first lookup succeeded and the message names ivUpOutcome.
    missingId: {
      id = R.id.ivDownOutcome;
      ImageView ivDownOutcome = ViewBindings.findChildViewById(rootView, id);
      if (ivDownOutcome == null) {
        break missingId;
      }

      id = R.id.ivUpOutcome;
      ImageView ivUpOutcome = ViewBindings.findChildViewById(rootView, id);
      if (ivUpOutcome == null) {
        break missingId;
      }

      id = R.id.lldown;
      LinearLayout lldown = ViewBindings.findChildViewById(rootView, id);
      if (lldown == null) {
        break missingId;
      }

      id = R.id.llup;
      LinearLayout llup = ViewBindings.findChildViewById(rootView, id);
      if (llup == null) {
        break missingId;
      }

      id = R.id.tvDownStart;
      TextView tvDownStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDownStart == null) {
        break missingId;
      }

      id = R.id.tvUpStart;
      TextView tvUpStart = ViewBindings.findChildViewById(rootView, id);
      if (tvUpStart == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout's root is one; any other root throws
      // ClassCastException before the binding exists.
      return new ActivityRockBinding((ConstraintLayout) rootView, ivDownOutcome, ivUpOutcome,
          lldown, llup, tvDownStart, tvUpStart);
    }
    // Turns the numeric id into its resource name, so the NullPointerException says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
