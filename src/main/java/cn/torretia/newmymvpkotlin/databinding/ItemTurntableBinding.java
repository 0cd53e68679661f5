/*
 * Binds item_turntable, which holds a background image, a LinearLayout and a TurntableView under a
 * ConstraintLayout root. inflate passes the root to bind, which resolves the three ids in order.
 * bind builds the holder only when each lookup is non-null; otherwise it throws a
 * NullPointerException that names the first id not found.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import util.ToastUtil;

import cn.torretia.newmymvpkotlin.myview.TurntableView;

import com.jiujiangym.turewords.R;

public final class ItemTurntableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivZpBg;

  /**
   * Typed as LinearLayout, so callers can add child views to it directly.
   */
  @NonNull
  public final LinearLayout llAddZpPiew;

  @NonNull
  public final TurntableView zpView;

  private ItemTurntableBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivZpBg,
      @NonNull LinearLayout llAddZpPiew, @NonNull TurntableView zpView) {
    this.rootView = rootView;
    this.ivZpBg = ivZpBg;
    this.llAddZpPiew = llAddZpPiew;
    this.zpView = zpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_turntable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTurntableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivZpBg;
      ImageView ivZpBg = (ImageView) ToastUtil.findView(rootView, id);
      if (ivZpBg == null) {
        break missingId;
      }

      id = R.id.llAddZpPiew;
      // The cast requires a LinearLayout under this id; a view of another type throws
      // ClassCastException instead of the missing-view error.
      LinearLayout llAddZpPiew = (LinearLayout) ToastUtil.findView(rootView, id);
      if (llAddZpPiew == null) {
        break missingId;
      }

      id = R.id.zpView;
      TurntableView zpView = (TurntableView) ToastUtil.findView(rootView, id);
      if (zpView == null) {
        break missingId;
      }

      return new ItemTurntableBinding((ConstraintLayout) rootView, ivZpBg, llAddZpPiew, zpView);
    }
    // Example: if ivZpBg and llAddZpPiew are found but zpView is not, id is R.id.zpView here and
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
