/*
 * Wraps a row inflated from the item_8 layout, whose ConstraintLayout root holds eight TextViews
 * that become public final fields. inflate builds the tree, optionally adds it to a parent, then
 * passes it to bind. bind looks up tv1 to tv8 one by one, in order. The first lookup that returns
 * null ends the search with an exception naming that id, so a binding exists only when all eight
 * views are present.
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

public final class Item8Binding implements ViewBinding {
  /**
   * The root given to bind, returned unchanged by getRoot.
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

  @NonNull
  public final TextView tv8;

  /**
   * Private constructor; bind supplies every argument only after checking it is non-null.
   */
  private Item8Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item8Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone row: no parent for layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params from it; attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.item_8, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null, so callers asking for attach must
      // pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item8Binding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the constructor and falling
    // through to the throw below.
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

      id = R.id.tv8;
      TextView tv8 = ToastUtil.findView(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even when all eight lookups
      // succeeded.
      return new Item8Binding((ConstraintLayout) rootView, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8);
    }
    // id is the value assigned just before the failed lookup. If tv1 to tv7 all resolve but tv8
    // does not, the message carries tv8's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
