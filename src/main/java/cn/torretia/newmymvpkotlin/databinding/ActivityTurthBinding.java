/*
 * View binding for the turntable home screen: bind resolves five images, a title and an included
 * turntable layout by id, in a fixed order. It builds the binding around the ConstraintLayout
 * root. The first missing id ends the labeled block and is named in a NullPointerException.
 * inflate creates the layout and calls bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiujiangym.turewords.R;

/**
 * Holds the views of R.layout.activity_turth. llZPBg is kept as a nested ItemTurntableBinding
 * rather than as a view.
 */
public final class ActivityTurthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameManage;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivUserManage;

  @NonNull
  public final ImageView ivZZ;

  /**
   * Exposes the included layout's own binding, so its inner views are reached through llZPBg's
   * fields.
   */
  @NonNull
  public final ItemTurntableBinding llZPBg;

  @NonNull
  public final TextView tvHomeTitle;

  private ActivityTurthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGameManage,
      @NonNull ImageView ivSkin, @NonNull ImageView ivUser, @NonNull ImageView ivUserManage,
      @NonNull ImageView ivZZ, @NonNull ItemTurntableBinding llZPBg, @NonNull TextView tvHomeTitle) {
    this.rootView = rootView;
    this.ivGameManage = ivGameManage;
    this.ivSkin = ivSkin;
    this.ivUser = ivUser;
    this.ivUserManage = ivUserManage;
    this.ivZZ = ivZZ;
    this.llZPBg = llZPBg;
    this.tvHomeTitle = tvHomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurthBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens afterwards and only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_turth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurthBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.ivGameManage;
      ImageView ivGameManage = ViewBindings.findChildViewById(rootView, id);
      if (ivGameManage == null) {
        break missingId;
      }

      id = R.id.ivSkin;
      ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ivUserManage;
      ImageView ivUserManage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserManage == null) {
        break missingId;
      }

      id = R.id.ivZZ;
      ImageView ivZZ = ViewBindings.findChildViewById(rootView, id);
      if (ivZZ == null) {
        break missingId;
      }

      id = R.id.llZPBg;
      // Found as a plain View because only its binding is kept.
      View llZPBg = ViewBindings.findChildViewById(rootView, id);
      if (llZPBg == null) {
        break missingId;
      }
      // Built as soon as the container is found, before tvHomeTitle is looked up.
      ItemTurntableBinding binding_llZPBg = ItemTurntableBinding.bind(llZPBg);

      id = R.id.tvHomeTitle;
      TextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityTurthBinding((ConstraintLayout) rootView, ivGameManage, ivSkin, ivUser,
          ivUserManage, ivZZ, binding_llZPBg, tvHomeTitle);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
