/*
 * Binds the dialog_toastvideo layout, a LinearLayout root with one ImageView and one TextView, to
 * final fields. inflate creates the tree, and bind finds both children by id, throwing
 * NullPointerException with the resource name if either one is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiujiangym.turewords.R;

public final class DialogToastvideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToastVideoBreak;

  @NonNull
  public final TextView tvToastVideoOk;

  /**
   * Private, so callers get instances only through inflate or bind.
   */
  private DialogToastvideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToastVideoBreak, @NonNull TextView tvToastVideoOk) {
    this.rootView = rootView;
    this.ivToastVideoBreak = ivToastVideoBreak;
    this.tvToastVideoOk = tvToastVideoOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToastvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_toastvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastvideoBinding bind(@NonNull View rootView) {
    int id;
    // The two checks share one exit: a null from either breaks out here and lands on the throw
    // after the block.
    missingId: {
      id = R.id.ivToastVideoBreak;
      ImageView ivToastVideoBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivToastVideoBreak == null) {
        break missingId;
      }

      id = R.id.tvToastVideoOk;
      TextView tvToastVideoOk = ViewBindings.findChildViewById(rootView, id);
      if (tvToastVideoOk == null) {
        break missingId;
      }

      // Reached only when both children were found; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new DialogToastvideoBinding((LinearLayout) rootView, ivToastVideoBreak, tvToastVideoOk);
    }
    // If ivToastVideoBreak is present but tvToastVideoOk is not, id was last set to
    // R.id.tvToastVideoOk, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
