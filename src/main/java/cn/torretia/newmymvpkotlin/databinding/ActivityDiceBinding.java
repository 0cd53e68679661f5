/*
 * Gives code typed, non-null handles to the seven child views of the activity_dice layout, so
 * nothing has to look them up by id. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up every required id in turn and calls the private constructor only
 * once all of them are found. If any id is absent, bind throws a NullPointerException that names
 * the first missing one. getRoot returns the exact view that was bound, so it can be set as
 * content or added to a parent.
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

import util.ToastUtil;

import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

import com.jiujiangym.turewords.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityDiceBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, whose return type narrows the
   * ViewBinding contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiceStart;

  @NonNull
  public final ImageView ivNumber1;

  @NonNull
  public final ImageView ivNumber2;

  @NonNull
  public final MyTitleLinearLayout llDiceTitle;

  @NonNull
  public final RecyclerView rvDiceList;

  @NonNull
  public final TextView tvDiceContent;

  @NonNull
  public final TextView tvDiceNumber;

  /**
   * Only bind can create an instance, and it does so only after every lookup has returned a view,
   * so no field here is ever null.
   */
  private ActivityDiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDiceStart,
      @NonNull ImageView ivNumber1, @NonNull ImageView ivNumber2,
      @NonNull MyTitleLinearLayout llDiceTitle, @NonNull RecyclerView rvDiceList,
      @NonNull TextView tvDiceContent, @NonNull TextView tvDiceNumber) {
    this.rootView = rootView;
    this.ivDiceStart = ivDiceStart;
    this.ivNumber1 = ivNumber1;
    this.ivNumber2 = ivNumber2;
    this.llDiceTitle = llDiceTitle;
    this.rvDiceList = rvDiceList;
    this.tvDiceContent = tvDiceContent;
    this.tvDiceNumber = tvDiceNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive the root's layout params from it, but
    // attaching is always left to the check below. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Ids are checked in field order, and the first miss stops the search. If both ivNumber1 and
      // tvDiceNumber are absent, only ivNumber1 is reported.
      id = R.id.ivDiceStart;
      ImageView ivDiceStart = ToastUtil.findChildViewById(rootView, id);
      if (ivDiceStart == null) {
        break missingId;
      }

      id = R.id.ivNumber1;
      ImageView ivNumber1 = ToastUtil.findChildViewById(rootView, id);
      if (ivNumber1 == null) {
        break missingId;
      }

      id = R.id.ivNumber2;
      ImageView ivNumber2 = ToastUtil.findChildViewById(rootView, id);
      if (ivNumber2 == null) {
        break missingId;
      }

      id = R.id.llDiceTitle;
      MyTitleLinearLayout llDiceTitle = ToastUtil.findChildViewById(rootView, id);
      if (llDiceTitle == null) {
        break missingId;
      }

      id = R.id.rvDiceList;
      RecyclerView rvDiceList = ToastUtil.findChildViewById(rootView, id);
      if (rvDiceList == null) {
        break missingId;
      }

      id = R.id.tvDiceContent;
      TextView tvDiceContent = ToastUtil.findChildViewById(rootView, id);
      if (tvDiceContent == null) {
        break missingId;
      }

      id = R.id.tvDiceNumber;
      TextView tvDiceNumber = ToastUtil.findChildViewById(rootView, id);
      if (tvDiceNumber == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; any other root type throws
      // ClassCastException here even after all seven lookups succeed.
      return new ActivityDiceBinding((ConstraintLayout) rootView, ivDiceStart, ivNumber1, ivNumber2,
          llDiceTitle, rvDiceList, tvDiceContent, tvDiceNumber);
    }
    // Converts the int id into its full resource name, so the message shows the entry name instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
