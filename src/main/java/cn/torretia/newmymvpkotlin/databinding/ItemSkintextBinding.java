/*
 * Binds item_skintext, which holds one required text view, editText, under a ConstraintLayout
 * root. bind checks that lookup and returns the holder, or throws a NullPointerException that
 * names the missing id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import util.ToastUtil;

import com.jiujiangym.turewords.R;

public final class ItemSkintextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView; any TextView subclass under this id passes the cast in bind.
   */
  @NonNull
  public final TextView editText;

  private ItemSkintextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkintextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkintextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the flag below alone decides. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_skintext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkintextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.editText;
      TextView editText = (TextView) ToastUtil.findView(rootView, id);
      if (editText == null) {
        break missingId;
      }

      return new ItemSkintextBinding((ConstraintLayout) rootView, editText);
    }
    // Runs only after the break, with id still set to R.id.editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
