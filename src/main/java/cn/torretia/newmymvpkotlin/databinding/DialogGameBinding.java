/*
 * Gives typed access to the dialog_game layout: an ImageView and two TextViews inside a
 * LinearLayout root. inflate builds the views and hands the root to bind. bind either returns an
 * instance with all three fields set or throws if one of them is missing from the tree.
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

public final class DialogGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameOk;

  @NonNull
  public final TextView tvGameContent;

  @NonNull
  public final TextView tvGameTitle;

  private DialogGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameOk,
      @NonNull TextView tvGameContent, @NonNull TextView tvGameTitle) {
    this.rootView = rootView;
    this.ivGameOk = ivGameOk;
    this.tvGameContent = tvGameContent;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout's root is returned detached and the attach branch in the other
    // overload is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it names the view that was not found.
      // For example, it is R.id.tvGameContent when ivGameOk exists but that TextView does not.
      id = R.id.ivGameOk;
      ImageView ivGameOk = ViewBindings.findChildViewById(rootView, id);
      if (ivGameOk == null) {
        break missingId;
      }

      id = R.id.tvGameContent;
      TextView tvGameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGameContent == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      return new DialogGameBinding((LinearLayout) rootView, ivGameOk, tvGameContent, tvGameTitle);
    }
    // The error path converts the failing id to its resource name and reports it through a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
