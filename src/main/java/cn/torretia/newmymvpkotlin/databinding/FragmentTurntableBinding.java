/*
 * Ties the views of the fragment_turntable layout to typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind. bind finds each required child
 * under the root, casts it, and hands all of them to the private constructor. One child, llZPBg,
 * is wrapped in its own ItemTurntableBinding rather than kept as a raw view. The fields are final
 * and set once, so a binding always reflects the tree it was built from, and a missing child stops
 * construction with an exception.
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
import androidx.viewbinding.ViewBinding;

import util.ToastUtil;

import com.jiujiangym.turewords.R;

public final class FragmentTurntableBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout. bind
   * casts the inflated root to that type, so a layout whose top view is another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDecision;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIssueBg;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivSink;

  @NonNull
  public final ImageView ivZZ;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llBannerCC;

  /**
   * Holds a nested binding that ItemTurntableBinding.bind builds over the view with id llZPBg, so
   * that view's children are reached through this object.
   */
  @NonNull
  public final ItemTurntableBinding llZPBg;

  @NonNull
  public final TextView tvIssueText;

  @NonNull
  public final TextView tvTurntableTitle;

  /**
   * Arguments are positional and six of them are ImageViews, so swapping two of them here or in
   * the call at the end of bind would compile but wire fields to the wrong views.
   */
  private FragmentTurntableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDecision, @NonNull ImageView ivEdit, @NonNull ImageView ivIssueBg,
      @NonNull ImageView ivSet, @NonNull ImageView ivSink, @NonNull ImageView ivZZ,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llBannerCC,
      @NonNull ItemTurntableBinding llZPBg, @NonNull TextView tvIssueText,
      @NonNull TextView tvTurntableTitle) {
    this.rootView = rootView;
    this.ivDecision = ivDecision;
    this.ivEdit = ivEdit;
    this.ivIssueBg = ivIssueBg;
    this.ivSet = ivSet;
    this.ivSink = ivSink;
    this.ivZZ = ivZZ;
    this.llBanner = llBanner;
    this.llBannerCC = llBannerCC;
    this.llZPBg = llZPBg;
    this.tvIssueText = tvIssueText;
    this.tvTurntableTitle = tvTurntableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because attaching here would make inflate return the
    // parent instead of the new view. Adding the view afterwards keeps bind working on the
    // inflated root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_turntable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTurntableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivDecision;
      ImageView ivDecision = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivDecision == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivIssueBg;
      ImageView ivIssueBg = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivIssueBg == null) {
        break missingId;
      }

      id = R.id.ivSet;
      ImageView ivSet = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.ivSink;
      ImageView ivSink = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivSink == null) {
        break missingId;
      }

      id = R.id.ivZZ;
      ImageView ivZZ = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivZZ == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = (LinearLayout) ToastUtil.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llBannerCC;
      LinearLayout llBannerCC = (LinearLayout) ToastUtil.findChildViewById(rootView, id);
      if (llBannerCC == null) {
        break missingId;
      }

      // Looked up as a plain View because it is handed whole to ItemTurntableBinding.bind.
      // Anything that call throws is not caught here, and this binding is then never built.
      id = R.id.llZPBg;
      View llZPBg = ToastUtil.findChildViewById(rootView, id);
      if (llZPBg == null) {
        break missingId;
      }
      ItemTurntableBinding binding_llZPBg = ItemTurntableBinding.bind(llZPBg);

      id = R.id.tvIssueText;
      TextView tvIssueText = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tvIssueText == null) {
        break missingId;
      }

      id = R.id.tvTurntableTitle;
      TextView tvTurntableTitle = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tvTurntableTitle == null) {
        break missingId;
      }

      return new FragmentTurntableBinding((ConstraintLayout) rootView, ivDecision, ivEdit, ivIssueBg,
          ivSet, ivSink, ivZZ, llBanner, llBannerCC, binding_llZPBg, tvIssueText, tvTurntableTitle);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
