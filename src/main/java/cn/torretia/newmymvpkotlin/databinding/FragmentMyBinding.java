/*
 * Binds fragment_my, a ConstraintLayout root, to four children of mixed types: an ImageView, a
 * LinearLayout, a RecyclerView and a TextView. inflate builds the tree and calls bind, which looks
 * the four ids up in order and builds the binding only when all are present. The first absent id
 * is named in a NullPointerException, and nothing after it is checked.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import util.ToastUtil;

import com.jiujiangym.turewords.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvUserName;

  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMyHead,
      @NonNull LinearLayout llLogin, @NonNull RecyclerView rvList, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivMyHead = ivMyHead;
    this.llLogin = llLogin;
    this.rvList = rvList;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only. Attaching happens below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // If ivMyHead and llLogin are found but rvList is missing, id is R.id.rvList when the block
    // breaks. tvUserName is then never looked up, and the message names rvList.
    missingId: {
      id = R.id.ivMyHead;
      ImageView ivMyHead = ToastUtil.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ToastUtil.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ToastUtil.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ToastUtil.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMyBinding((ConstraintLayout) rootView, ivMyHead, llLogin, rvList,
          tvUserName);
    }
    // Maps the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
