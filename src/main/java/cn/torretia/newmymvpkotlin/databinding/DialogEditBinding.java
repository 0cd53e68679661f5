/*
 * Binds the dialog_edit layout: under a LinearLayout root it exposes an EditText, two TextViews,
 * an ImageView, two nested LinearLayouts and a RecyclerView. inflate builds the tree and calls
 * bind, which resolves the seven children in a fixed order before constructing the object. A
 * returned instance therefore holds every view, and a layout that lacks any of them makes bind
 * throw instead.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiujiangym.turewords.R;

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edIssue;

  @NonNull
  public final TextView editOk;

  @NonNull
  public final ImageView ivEditBreak;

  @NonNull
  public final LinearLayout llAddAnswer;

  @NonNull
  public final LinearLayout llAddAnswerList;

  /**
   * Only the RecyclerView widget itself is bound; this class sets neither its adapter nor its
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvAnswerList;

  @NonNull
  public final TextView tvEditTitle;

  private DialogEditBinding(@NonNull LinearLayout rootView, @NonNull EditText edIssue,
      @NonNull TextView editOk, @NonNull ImageView ivEditBreak,
      @NonNull LinearLayout llAddAnswer, @NonNull LinearLayout llAddAnswerList,
      @NonNull RecyclerView rvAnswerList, @NonNull TextView tvEditTitle) {
    this.rootView = rootView;
    this.edIssue = edIssue;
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
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the return value as the layout root,
    // which bind expects. Letting the inflater attach would return parent instead.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edIssue;
      EditText edIssue = ViewBindings.findChildViewById(rootView, id);
      if (edIssue == null) {
        break missingId;
      }

      id = R.id.editOk;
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

      // The RecyclerView is matched by id like any other view. The generic return of
      // findChildViewById is cast at this assignment, so a view of a different class under this id
      // would throw ClassCastException here.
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

      // Execution gets here only after all seven lookups pass. If only tvEditTitle were missing,
      // the six earlier views would be found and discarded, and the exception would name
      // tvEditTitle.
      return new DialogEditBinding((LinearLayout) rootView, edIssue, editOk, ivEditBreak,
          llAddAnswer, llAddAnswerList, rvAnswerList, tvEditTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
