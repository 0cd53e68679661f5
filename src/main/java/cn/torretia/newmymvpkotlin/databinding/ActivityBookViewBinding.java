/*
 * Binds R.layout.activity_book_view to two ImageViews, a TextView and a plain View under a
 * ConstraintLayout root. inflate creates the tree, and bind resolves the four children by id in
 * field order. The binding is built only when each child is present; otherwise bind throws a
 * NullPointerException naming the first one missing.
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

import util.ToastUtil;

import com.jiujiangym.turewords.R;

public final class ActivityBookViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivJieDaBg;

  @NonNull
  public final ImageView ivZaiCi;

  @NonNull
  public final TextView tvJieDa;

  /**
   * Held as a plain View, so a view of any type under this id satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private ActivityBookViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivJieDaBg,
      @NonNull ImageView ivZaiCi, @NonNull TextView tvJieDa, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivJieDaBg = ivJieDaBg;
    this.ivZaiCi = ivZaiCi;
    this.tvJieDa = tvJieDa;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivJieDaBg;
      ImageView ivJieDaBg = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivJieDaBg == null) {
        break missingId;
      }

      id = R.id.ivZaiCi;
      ImageView ivZaiCi = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivZaiCi == null) {
        break missingId;
      }

      id = R.id.tvJieDa;
      TextView tvJieDa = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tvJieDa == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // No cast is needed because the field type is View, so this lookup can fail only on absence,
      // never on type.
      View viewBg = ToastUtil.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ActivityBookViewBinding((ConstraintLayout) rootView, ivJieDaBg, ivZaiCi, tvJieDa,
          viewBg);
    }
    // id still holds the failed lookup's id. For example, when only viewBg is absent, the first
    // three checks pass and viewBg's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
