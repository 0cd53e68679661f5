/*
 * Wraps a row inflated from the item_7 layout: a ConstraintLayout root with seven TextViews
 * exposed as public fields. inflate creates the tree and hands it to bind. bind looks up tv1
 * through tv7 in that order, stops at the first lookup that returns null and throws with that id's
 * resource name. When all seven are found it builds the binding. bind can also be called on a row
 * inflated elsewhere, as long as its root is a ConstraintLayout.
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

import util.ToastUtil;

import com.jiujiangym.turewords.R;

public final class Item7Binding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to put in a list or parent, not any of the TextViews.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  private Item7Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item7Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root's layout params are
    // not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always off here, even when requested, so the view is added by addView below and
    // bind runs the same way either way.
    View root = inflater.inflate(R.layout.item_7, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item7Binding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ToastUtil.findView(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ToastUtil.findView(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ToastUtil.findView(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ToastUtil.findView(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ToastUtil.findView(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ToastUtil.findView(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ToastUtil.findView(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws. The argument order must match the
      // constructor's tv1 to tv7 order.
      return new Item7Binding((ConstraintLayout) rootView, tv1, tv2, tv3, tv4, tv5, tv6, tv7);
    }
    // Here id still holds the value set just before the failed lookup. If tv1 to tv5 resolve and
    // tv6 does not, tv6's resource name is reported and tv7 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
