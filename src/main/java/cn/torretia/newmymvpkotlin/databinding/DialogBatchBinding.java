/*
 * Supplies typed references into the dialog_batch layout: an EditText, two TextViews and an
 * ImageView beneath a LinearLayout root. inflate produces the tree from R.layout.dialog_batch and
 * hands it to bind. bind resolves the four children in order and either returns a fully populated
 * instance or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiujiangym.turewords.R;

public final class DialogBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edAllIssue;

  @NonNull
  public final TextView editAllOk;

  @NonNull
  public final ImageView ivEditAllBreak;

  @NonNull
  public final TextView tvAllEditTitle;

  private DialogBatchBinding(@NonNull LinearLayout rootView, @NonNull EditText edAllIssue,
      @NonNull TextView editAllOk, @NonNull ImageView ivEditAllBreak,
      @NonNull TextView tvAllEditTitle) {
    this.rootView = rootView;
    this.edAllIssue = edAllIssue;
    this.editAllOk = editAllOk;
    this.ivEditAllBreak = ivEditAllBreak;
    this.tvAllEditTitle = tvAllEditTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached even when attachToParent is true, because inflating with
    // attachment would return parent instead of the layout root that bind needs. The addView below
    // performs the attach.
    View root = inflater.inflate(R.layout.dialog_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its id first and then searches, so a null result breaks out with id
      // still pointing at that view.
      id = R.id.edAllIssue;
      EditText edAllIssue = ViewBindings.findChildViewById(rootView, id);
      if (edAllIssue == null) {
        break missingId;
      }

      id = R.id.editAllOk;
      TextView editAllOk = ViewBindings.findChildViewById(rootView, id);
      if (editAllOk == null) {
        break missingId;
      }

      id = R.id.ivEditAllBreak;
      ImageView ivEditAllBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAllBreak == null) {
        break missingId;
      }

      id = R.id.tvAllEditTitle;
      TextView tvAllEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllEditTitle == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned non-null views, which is what lets the
      // fields be marked NonNull.
      return new DialogBatchBinding((LinearLayout) rootView, edAllIssue, editAllOk, ivEditAllBreak,
          tvAllEditTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
