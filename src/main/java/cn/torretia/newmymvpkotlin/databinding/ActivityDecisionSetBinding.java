/*
 * Binds R.layout.activity_decision_set to two CheckBoxes and a TextView under a LinearLayout root.
 * inflate builds the tree, and bind resolves the three children by id. bind returns a binding only
 * when all three exist; otherwise it throws with the first missing view's resource name.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import util.ToastUtil;

import com.jiujiangym.turewords.R;

public final class ActivityDecisionSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields hold the views themselves, so checked state is read from and written to the live
   * CheckBoxes. The binding keeps no copy of that state.
   */
  @NonNull
  public final CheckBox cbMusic;

  @NonNull
  public final CheckBox cbTurntable;

  @NonNull
  public final TextView tvSEtOk;

  private ActivityDecisionSetBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbMusic,
      @NonNull CheckBox cbTurntable, @NonNull TextView tvSEtOk) {
    this.rootView = rootView;
    this.cbMusic = cbMusic;
    this.cbTurntable = cbTurntable;
    this.tvSEtOk = tvSEtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecisionSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the view stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecisionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_decision_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecisionSetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cbMusic, cbTurntable, tvSEtOk. A layout lacking only tvSEtOk passes
    // the first two checks before breaking out, and the message then names tvSEtOk.
    missingId: {
      id = R.id.cbMusic;
      CheckBox cbMusic = (CheckBox) ToastUtil.findChildViewById(rootView, id);
      if (cbMusic == null) {
        break missingId;
      }

      id = R.id.cbTurntable;
      CheckBox cbTurntable = (CheckBox) ToastUtil.findChildViewById(rootView, id);
      if (cbTurntable == null) {
        break missingId;
      }

      id = R.id.tvSEtOk;
      TextView tvSEtOk = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tvSEtOk == null) {
        break missingId;
      }

      return new ActivityDecisionSetBinding((LinearLayout) rootView, cbMusic, cbTurntable, tvSEtOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
