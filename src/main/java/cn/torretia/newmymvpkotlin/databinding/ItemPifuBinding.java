/*
 * Binds item_pifu to a hand-skin image, a VIP image and a text view. inflate builds the tree, and
 * bind resolves the three ids in declaration order. The holder is built only if every lookup
 * returns non-null; otherwise bind throws a NullPointerException for the first absent id.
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

public final class ItemPifuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemHandSkin;

  @NonNull
  public final ImageView ivItemVip;

  @NonNull
  public final TextView tvPifu;

  private ItemPifuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemHandSkin,
      @NonNull ImageView ivItemVip, @NonNull TextView tvPifu) {
    this.rootView = rootView;
    this.ivItemHandSkin = ivItemHandSkin;
    this.ivItemVip = ivItemVip;
    this.tvPifu = tvPifu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPifuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pifu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPifuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivItemHandSkin;
      ImageView ivItemHandSkin = (ImageView) ToastUtil.findView(rootView, id);
      if (ivItemHandSkin == null) {
        break missingId;
      }

      id = R.id.ivItemVip;
      // Both image fields are ImageViews, so swapping their ids in the layout would not fail here;
      // each field is matched only by its own id.
      ImageView ivItemVip = (ImageView) ToastUtil.findView(rootView, id);
      if (ivItemVip == null) {
        break missingId;
      }

      id = R.id.tvPifu;
      TextView tvPifu = (TextView) ToastUtil.findView(rootView, id);
      if (tvPifu == null) {
        break missingId;
      }

      // All three references are final, so the holder keeps the views found at bind time; a
      // different root needs a new call to bind.
      return new ItemPifuBinding((ConstraintLayout) rootView, ivItemHandSkin, ivItemVip, tvPifu);
    }
    // getResourceName turns the int id back into its resource name. For example, a missing tvPifu
    // gives a message ending in that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
