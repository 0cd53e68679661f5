/*
 * Binds the thirteen TextViews of the item_13 layout, under a ConstraintLayout root, to the fields
 * tv1 through tv13. Both inflate overloads end in bind. bind walks the ids in a fixed order, casts
 * each found view to TextView and calls the private constructor only when all thirteen exist. Each
 * step stores its id before the lookup, so the first miss can be named in the NullPointerException
 * thrown after the labelled block.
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

public final class Item13Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * String order of the names puts tv10 through tv13 between tv1 and tv2, and the constructor and
   * the call in bind keep that order. All parameters share one type, so an argument out of place
   * compiles and ties a field to the wrong view.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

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

  private Item13Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv13, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  /**
   * Returns the root as ConstraintLayout rather than the plain View the interface declares, so
   * callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item13Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout_ attributes on the root from the XML are not applied during
    // this inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item13Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so root is always the new item view. Attaching here would return
    // the parent, and bind would then search it instead. Attachment is done by hand afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item13Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv1;
      // A view under this id that is not a TextView throws a ClassCastException here instead of
      // taking the missing-view path.
      TextView tv1 = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root must be a ConstraintLayout
      // for this cast.
      return new Item13Binding((ConstraintLayout) rootView, tv1, tv10, tv11, tv12, tv13, tv2, tv3,
          tv4, tv5, tv6, tv7, tv8, tv9);
    }
    // Example: if only tv13 is missing, the lookups for tv1, tv10, tv11 and tv12 succeed, the
    // break leaves id as R.id.tv13, and the message names tv13 without checking tv2 through tv9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
