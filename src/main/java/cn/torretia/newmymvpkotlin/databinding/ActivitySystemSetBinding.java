/*
 * View binding for the settings screen: bind finds the settings RecyclerView and then the log-out
 * TextView by id, and builds the binding around the ConstraintLayout root. If a view is missing,
 * it throws an exception naming the first missing id. inflate builds the layout and hands it to
 * bind.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiujiangym.turewords.R;

/**
 * Holds the views of R.layout.activity_system_set: the settings list and the log-out button.
 */
public final class ActivitySystemSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSetList;

  @NonNull
  public final TextView tvLogOut;

  private ActivitySystemSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSetList, @NonNull TextView tvLogOut) {
    this.rootView = rootView;
    this.rvSetList = rvSetList;
    this.tvLogOut = tvLogOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view to parent only if asked; a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_system_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSetBinding bind(@NonNull View rootView) {
    int id;
    // If rvSetList is present but tvLogOut is not, id holds R.id.tvLogOut when the break reaches
    // the error path.
    missingId: {
      id = R.id.rvSetList;
      RecyclerView rvSetList = ViewBindings.findChildViewById(rootView, id);
      if (rvSetList == null) {
        break missingId;
      }

      id = R.id.tvLogOut;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws an exception.
      return new ActivitySystemSetBinding((ConstraintLayout) rootView, rvSetList, tvLogOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
