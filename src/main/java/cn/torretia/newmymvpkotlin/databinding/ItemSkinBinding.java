/*
 * Binds item_skin, which pairs two images with a TurntableView. inflate builds the tree, and bind
 * resolves ivBg, tvSkinZhen and viewSkin in that order. bind keeps them with the ConstraintLayout
 * root, or throws a NullPointerException for the first id it cannot find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import util.ToastUtil;

import cn.torretia.newmymvpkotlin.myview.TurntableView;

import com.jiujiangym.turewords.R;

public final class ItemSkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Held as an ImageView; bind casts the view found under tvSkinZhen to that type.
   */
  @NonNull
  public final ImageView tvSkinZhen;

  @NonNull
  public final TurntableView viewSkin;

  private ItemSkinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView tvSkinZhen, @NonNull TurntableView viewSkin) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvSkinZhen = tvSkinZhen;
    this.viewSkin = viewSkin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView.
    View root = inflater.inflate(R.layout.item_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ToastUtil.findView(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvSkinZhen;
      ImageView tvSkinZhen = (ImageView) ToastUtil.findView(rootView, id);
      if (tvSkinZhen == null) {
        break missingId;
      }

      id = R.id.viewSkin;
      // The view under viewSkin must be a TurntableView or a subclass for this cast to succeed.
      TurntableView viewSkin = (TurntableView) ToastUtil.findView(rootView, id);
      if (viewSkin == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null, so every field of the holder is
      // set.
      return new ItemSkinBinding((ConstraintLayout) rootView, ivBg, tvSkinZhen, viewSkin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
