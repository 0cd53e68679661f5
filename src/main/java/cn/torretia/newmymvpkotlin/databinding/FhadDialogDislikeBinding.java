/*
 * Binds the fhad_dialog_dislike layout, a LinearLayout root that contains a single
 * TTDislikeListView, to a final field. inflate creates the tree and calls bind, which requires the
 * view with id fhad_dislike_custom and throws if it is not there.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.jiujiangym.turewords.R;

public final class FhadDialogDislikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the imported TTDislikeListView, so the layout must use that class for this id, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TTDislikeListView fhadDislikeCustom;

  private FhadDialogDislikeBinding(@NonNull LinearLayout rootView,
      @NonNull TTDislikeListView fhadDislikeCustom) {
    this.rootView = rootView;
    this.fhadDislikeCustom = fhadDislikeCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FhadDialogDislikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FhadDialogDislikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.fhad_dialog_dislike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FhadDialogDislikeBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the labeled block keeps one failure path: a null result breaks to
    // the throw after the block.
    missingId: {
      id = R.id.fhad_dislike_custom;
      TTDislikeListView fhadDislikeCustom = ViewBindings.findChildViewById(rootView, id);
      if (fhadDislikeCustom == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the type getRoot declares.
      return new FhadDialogDislikeBinding((LinearLayout) rootView, fhadDislikeCustom);
    }
    // On failure id can only be R.id.fhad_dislike_custom, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
