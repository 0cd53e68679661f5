/*
 * Binds the dialog_gamemanage layout and exposes an ImageView, a RecyclerView and a TextView under
 * its LinearLayout root. inflate creates the tree and passes its root to bind, which finds the
 * three children in order and constructs the object only when all of them exist. The name
 * tvGameTitle also appears in DialogGameBinding, but each class looks it up only inside the root
 * it is given.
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

public final class DialogGamemanageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameBreak;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final TextView tvGameTitle;

  private DialogGamemanageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGameBreak, @NonNull RecyclerView rvGameList,
      @NonNull TextView tvGameTitle) {
    this.rootView = rootView;
    this.ivGameBreak = ivGameBreak;
    this.rvGameList = rvGameList;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGamemanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGamemanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build params for that parent while
    // still returning the layout root. The explicit addView that follows does the attaching.
    View root = inflater.inflate(R.layout.dialog_gamemanage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGamemanageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGameBreak;
      ImageView ivGameBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBreak == null) {
        break missingId;
      }

      id = R.id.rvGameList;
      // The RecyclerView is only located here; this class assigns no adapter or layout manager.
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      return new DialogGamemanageBinding((LinearLayout) rootView, ivGameBreak, rvGameList,
          tvGameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
