/*
 * Binds fragment_relax, a ConstraintLayout root, to seven children: four ImageViews, a TabLayout
 * named table, a TextView and a ViewPager2. inflate creates the tree and passes its root to bind.
 * bind looks up the seven ids in a fixed order and returns a binding only if every one is found.
 * When one is absent the lookups stop, and a NullPointerException names that id.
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
import androidx.viewpager2.widget.ViewPager2;

import util.ToastUtil;

import com.google.android.material.tabs.TabLayout;
import com.jiujiangym.turewords.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentRelaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFoZhu;

  @NonNull
  public final ImageView ivLuck;

  @NonNull
  public final ImageView ivMuYu;

  @NonNull
  public final ImageView ivPaopao;

  @NonNull
  public final TabLayout table;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * The four ImageView arguments are adjacent and share a type, so their order must match the call
   * in bind; a swap would compile but bind the wrong views.
   */
  private FragmentRelaxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFoZhu,
      @NonNull ImageView ivLuck, @NonNull ImageView ivMuYu, @NonNull ImageView ivPaopao,
      @NonNull TabLayout table, @NonNull TextView tvTitle, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ivFoZhu = ivFoZhu;
    this.ivLuck = ivLuck;
    this.ivMuYu = ivMuYu;
    this.ivPaopao = ivPaopao;
    this.table = table;
    this.tvTitle = tvTitle;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters here. It is attached below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_relax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelaxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Lookups run ivFoZhu, ivLuck, ivMuYu, ivPaopao, table, tvTitle, viewpager2. If only
    // viewpager2 is missing, all six earlier lookups succeed and id is R.id.viewpager2 at the
    // break.
    missingId: {
      id = R.id.ivFoZhu;
      ImageView ivFoZhu = ToastUtil.findChildViewById(rootView, id);
      if (ivFoZhu == null) {
        break missingId;
      }

      id = R.id.ivLuck;
      ImageView ivLuck = ToastUtil.findChildViewById(rootView, id);
      if (ivLuck == null) {
        break missingId;
      }

      id = R.id.ivMuYu;
      ImageView ivMuYu = ToastUtil.findChildViewById(rootView, id);
      if (ivMuYu == null) {
        break missingId;
      }

      id = R.id.ivPaopao;
      ImageView ivPaopao = ToastUtil.findChildViewById(rootView, id);
      if (ivPaopao == null) {
        break missingId;
      }

      // The TabLayout and ViewPager2 are located the same way as the plain views, by id under the
      // root.
      id = R.id.table;
      TabLayout table = ToastUtil.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ToastUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ToastUtil.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only with all seven views found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentRelaxBinding((ConstraintLayout) rootView, ivFoZhu, ivLuck, ivMuYu,
          ivPaopao, table, tvTitle, viewpager2);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
