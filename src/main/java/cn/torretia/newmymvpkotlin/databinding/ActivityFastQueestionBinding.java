/*
 * Binds the activity_fast_queestion layout: inflate builds the tree, and bind resolves seven
 * required children by id into public final fields. Lookups run in a fixed order, and the
 * constructor is reached only once every one has returned a view. The first id that resolves to
 * null aborts the binding with a NullPointerException carrying that id's resource name. getRoot
 * gives back the bound ConstraintLayout itself.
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

import util.ToastUtil;

import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

import com.jiujiangym.turewords.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityFastQueestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGameStart;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGameContent;

  @NonNull
  public final TextView tvGameStart;

  @NonNull
  public final MyTitleLinearLayout tvTitle;

  /**
   * Private and reached only from bind's success path, which keeps the rule that every public
   * field holds a found view.
   */
  private ActivityFastQueestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conContent, @NonNull ImageView ivBg, @NonNull ImageView ivGameStart,
      @NonNull TextView tvContent, @NonNull TextView tvGameContent, @NonNull TextView tvGameStart,
      @NonNull MyTitleLinearLayout tvTitle) {
    this.rootView = rootView;
    this.conContent = conContent;
    this.ivBg = ivBg;
    this.ivGameStart = ivGameStart;
    this.tvContent = tvContent;
    this.tvGameContent = tvGameContent;
    this.tvGameStart = tvGameStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastQueestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false. The root is then inflated with no parent to
    // supply layout params, and it is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastQueestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. When attachToParent is true, the explicit
    // addView below does it, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_fast_queestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastQueestionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // conContent and the root share a type but come from different places: the root is the view
      // handed to bind, while conContent is whatever the id lookup returns.
      id = R.id.conContent;
      ConstraintLayout conContent = ToastUtil.findChildViewById(rootView, id);
      if (conContent == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ToastUtil.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGameStart;
      ImageView ivGameStart = ToastUtil.findChildViewById(rootView, id);
      if (ivGameStart == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ToastUtil.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGameContent;
      TextView tvGameContent = ToastUtil.findChildViewById(rootView, id);
      if (tvGameContent == null) {
        break missingId;
      }

      id = R.id.tvGameStart;
      TextView tvGameStart = ToastUtil.findChildViewById(rootView, id);
      if (tvGameStart == null) {
        break missingId;
      }

      // tvTitle is declared as MyTitleLinearLayout, so the lookup result is assigned to that type
      // rather than to a TextView.
      id = R.id.tvTitle;
      MyTitleLinearLayout tvTitle = ToastUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven checks passed. The cast still requires the bound view itself
      // to be a ConstraintLayout.
      return new ActivityFastQueestionBinding((ConstraintLayout) rootView, conContent, ivBg,
          ivGameStart, tvContent, tvGameContent, tvGameStart, tvTitle);
    }
    // Example: if only tvGameStart is absent, the first five lookups succeed, id still holds
    // R.id.tvGameStart, and that name appears after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
