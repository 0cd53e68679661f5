/*
 * Binds R.layout.activity_add_text to an EditText and a TextView under a LinearLayout root.
 * inflate builds the tree, and bind finds edInputTxt and tvAddOk by id, then wraps them in a
 * binding whose fields are set once. The root must be a LinearLayout, or the cast in bind throws.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import util.ToastUtil;

import com.jiujiangym.turewords.R;

public final class ActivityAddTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInputTxt;

  @NonNull
  public final TextView tvAddOk;

  private ActivityAddTextBinding(@NonNull LinearLayout rootView, @NonNull EditText edInputTxt,
      @NonNull TextView tvAddOk) {
    this.rootView = rootView;
    this.edInputTxt = edInputTxt;
    this.tvAddOk = tvAddOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters only. Adding the view is left to
    // attachToParent, so the view handed to bind is the layout root.
    View root = inflater.inflate(R.layout.activity_add_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTextBinding bind(@NonNull View rootView) {
    int id;
    // edInputTxt is checked before tvAddOk, so if both are missing the message names edInputTxt.
    // id tracks whichever lookup failed.
    missingId: {
      id = R.id.edInputTxt;
      EditText edInputTxt = (EditText) ToastUtil.findChildViewById(rootView, id);
      if (edInputTxt == null) {
        break missingId;
      }

      id = R.id.tvAddOk;
      TextView tvAddOk = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tvAddOk == null) {
        break missingId;
      }

      return new ActivityAddTextBinding((LinearLayout) rootView, edInputTxt, tvAddOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
