/*
 * Wraps a row inflated from the item_9 layout: a ConstraintLayout root with nine TextViews, tv1 to
 * tv9, as public fields. Callers inflate through either overload or pass an existing view to bind.
 * bind checks the nine ids in order and builds the binding only if every lookup returns non-null.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id that
 * failed, leaving the later ids unchecked.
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

public final class Item9Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout.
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

  @NonNull
  public final TextView tv9;

  /**
   * Reached only from bind, once all nine views were found.
   */
  private Item9Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item9Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so a caller must set layout params itself if it needs
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is never done by the inflater; with a parent given it still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.item_9, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails in addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item9Binding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // Leaving this labelled block by break means a view is missing; only the return inside it
    // produces a binding.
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

      id = R.id.tv9;
      TextView tv9 = ToastUtil.findView(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, tv1 to tv9; a swap here would put
      // views in the wrong fields without any error. The cast needs a ConstraintLayout root.
      return new Item9Binding((ConstraintLayout) rootView, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8,
          tv9);
    }
    // For example, if the first eight resolve and tv9 does not, id is tv9's value and its full
    // resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
