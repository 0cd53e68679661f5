/*
 * Binds item_paopao, whose root is a LinearLayout holding one required image. inflate builds the
 * tree, and bind looks up ivPaopao. bind then wraps it with the root, or throws a
 * NullPointerException that names the missing id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import util.ToastUtil;

import com.jiujiangym.turewords.R;

public final class ItemPaopaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaopao;

  private ItemPaopaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPaopao) {
    this.rootView = rootView;
    this.ivPaopao = ivPaopao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaopaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaopaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_paopao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaopaoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivPaopao;
      ImageView ivPaopao = (ImageView) ToastUtil.findView(rootView, id);
      if (ivPaopao == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, unlike the
      // ConstraintLayout roots of most other bindings here.
      return new ItemPaopaoBinding((LinearLayout) rootView, ivPaopao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
