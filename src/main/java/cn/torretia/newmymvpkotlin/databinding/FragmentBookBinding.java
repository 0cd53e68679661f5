/*
 * Binds the fragment_book layout, whose root is a LinearLayout, to typed fields for its three
 * ImageView children so callers need not look them up by id again. Either inflate overload ends in
 * bind. bind searches under the root for each id and builds the object only when all three are
 * present. Otherwise it throws a NullPointerException that names the first absent id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.ToastUtil;

import com.jiujiangym.turewords.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView tvBookContent;

  @NonNull
  public final ImageView tvBookTitle;

  private FragmentBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScan,
      @NonNull ImageView tvBookContent, @NonNull ImageView tvBookTitle) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.tvBookContent = tvBookContent;
    this.tvBookTitle = tvBookTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use it for layout parameters, while false holds back
    // attaching. The root is added only when attachToParent is true, so that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // A null lookup breaks out of this labeled block past the return, leaving id set to the lookup
    // that failed. For example, with ivScan present but tvBookContent absent, the message names
    // tvBookContent.
    missingId: {
      id = R.id.ivScan;
      ImageView ivScan = ToastUtil.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tvBookContent;
      ImageView tvBookContent = ToastUtil.findChildViewById(rootView, id);
      if (tvBookContent == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      ImageView tvBookTitle = ToastUtil.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentBookBinding((LinearLayout) rootView, ivScan, tvBookContent, tvBookTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
