/*
 * Wraps a row inflated from the item_dice layout: a LinearLayout root holding one ImageView,
 * ivImageShaiZi. inflate creates the row and hands it to bind. bind finds that single view or
 * throws naming its id, so any binding returned always has it set.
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

public final class ItemDiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageShaiZi;

  private ItemDiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImageShaiZi) {
    this.rootView = rootView;
    this.ivImageShaiZi = ivImageShaiZi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiceBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivImageShaiZi;
      ImageView ivImageShaiZi = ToastUtil.findView(rootView, id);
      if (ivImageShaiZi == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout throws ClassCastException here.
      return new ItemDiceBinding((LinearLayout) rootView, ivImageShaiZi);
    }
    // With a single lookup, the only id that can be reported is ivImageShaiZi's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
