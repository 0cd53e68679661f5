/*
 * Binds item_my to an image, a title text and a plain background View. inflate creates the tree,
 * and bind fetches the three views by id in a fixed order. When all three are found, bind stores
 * them with the ConstraintLayout root. The first one not found stops the lookups and becomes the
 * subject of a NullPointerException.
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

public final class ItemMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final View viewBg;

  private ItemMyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvItemTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvItemTitle = tvItemTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my, parent, false);
    if (attachToParent) {
      // The root is added to the parent before bind runs its lookups, so a failed bind leaves it
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ToastUtil.findView(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = (TextView) ToastUtil.findView(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // No cast is needed because viewBg is held as a plain View, so any widget type with this id
      // is accepted.
      View viewBg = ToastUtil.findView(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemMyBinding((ConstraintLayout) rootView, imageView, tvItemTitle, viewBg);
    }
    // Example: if imageView and tvItemTitle resolve but viewBg does not, id still equals
    // R.id.viewBg and the message names viewBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
