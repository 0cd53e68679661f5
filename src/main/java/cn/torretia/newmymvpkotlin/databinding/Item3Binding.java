/*
 * Wraps R.layout.item_3 with typed fields for its three TextViews, tv1 to tv3, and its
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up tv1, tv2 and
 * tv3 in that order, and builds the instance only when all three are found. Otherwise it throws,
 * naming the first one missing.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiujiangym.turewords.R;

/**
 * Holds the 3 option TextViews of R.layout.item_3, tv1 to tv3.
 */
public final class Item3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private Item3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so root stays the item's own view. Attaching is done by hand,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item3Binding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the shared error code, and id still holds the id that failed.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new Item3Binding((ConstraintLayout) rootView, tv1, tv2, tv3);
    }
    // Turns the failed id into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
