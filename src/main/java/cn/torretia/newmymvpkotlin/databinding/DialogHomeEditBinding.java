/*
 * Holds typed references to the views of the dialog_home_edit layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout, optionally add it to a parent, and pass
 * the root to bind. bind looks up six child views by id in a fixed order and stops at the first
 * one that is absent. Once bind returns, every public field holds a non-null view, so callers
 * reach the dialog's children without further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiujiangym.turewords.R;

public final class DialogHomeEditBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and handed out through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editOk;

  @NonNull
  public final ImageView ivEditBreak;

  @NonNull
  public final LinearLayout llAddAnswer;

  @NonNull
  public final LinearLayout llAddAnswerList;

  @NonNull
  public final RecyclerView rvAnswerList;

  @NonNull
  public final TextView tvEditTitle;

  /**
   * Private so that instances come only from bind, after every view has been found and checked for
   * null.
   */
  private DialogHomeEditBinding(@NonNull LinearLayout rootView, @NonNull TextView editOk,
      @NonNull ImageView ivEditBreak, @NonNull LinearLayout llAddAnswer,
      @NonNull LinearLayout llAddAnswerList, @NonNull RecyclerView rvAnswerList,
      @NonNull TextView tvEditTitle) {
    this.rootView = rootView;
    this.editOk = editOk;
    this.ivEditBreak = ivEditBreak;
    this.llAddAnswer = llAddAnswer;
    this.llAddAnswerList = llAddAnswerList;
    this.rvAnswerList = rvAnswerList;
    this.tvEditTitle = tvEditTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told false even when the caller wants attaching, because with true it would
    // return the parent instead of the layout root, and bind needs the layout root; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_home_edit, parent, false);
    // parent is dereferenced only in this branch, so a null parent works when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeEditBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // The labeled block is a shared failure exit: any null lookup breaks out to the single throw
    // below instead of repeating it six times.
    missingId: {
      id = R.id.editOk;
      // findChildViewById searches the views below rootView, so these ids must belong to
      // descendants of the layout root.
      TextView editOk = ViewBindings.findChildViewById(rootView, id);
      if (editOk == null) {
        break missingId;
      }

      id = R.id.ivEditBreak;
      ImageView ivEditBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBreak == null) {
        break missingId;
      }

      id = R.id.llAddAnswer;
      LinearLayout llAddAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAddAnswer == null) {
        break missingId;
      }

      id = R.id.llAddAnswerList;
      LinearLayout llAddAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (llAddAnswerList == null) {
        break missingId;
      }

      id = R.id.rvAnswerList;
      RecyclerView rvAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerList == null) {
        break missingId;
      }

      id = R.id.tvEditTitle;
      TextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new DialogHomeEditBinding((LinearLayout) rootView, editOk, ivEditBreak, llAddAnswer,
          llAddAnswerList, rvAnswerList, tvEditTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, if editOk and ivEditBreak are found but llAddAnswer is not, id still equals
    // R.id.llAddAnswer and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
