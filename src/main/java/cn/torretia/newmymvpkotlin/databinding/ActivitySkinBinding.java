/*
 * View binding for the skin screen, which has a single required child, the RecyclerView list. bind
 * resolves it by id or throws an exception naming the id, and inflate builds the layout before
 * binding it.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiujiangym.turewords.R;

/**
 * Holds the views of R.layout.activity_skin: the list of turntable skins.
 */
public final class ActivitySkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSkinList;

  private ActivitySkinBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSkinList) {
    this.rootView = rootView;
    this.rvSkinList = rvSkinList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view to parent only after inflation, and only when attachToParent is true; a null
    // parent then fails in addView.
    View root = inflater.inflate(R.layout.activity_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always reports R.id.rvSkinList.
    missingId: {
      id = R.id.rvSkinList;
      RecyclerView rvSkinList = ViewBindings.findChildViewById(rootView, id);
      if (rvSkinList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ActivitySkinBinding((ConstraintLayout) rootView, rvSkinList);
    }
    // The message carries the resource name, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
