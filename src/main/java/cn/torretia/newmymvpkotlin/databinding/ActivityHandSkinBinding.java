/*
 * Binds the activity_hand_skin layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to four typed child fields. inflate builds the tree, attaches it only when
 * asked, and delegates to bind. bind checks each id in a fixed order and either constructs the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import util.ToastUtil;

import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

import com.jiujiangym.turewords.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityHandSkinBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleLinearLayout llCoinTitle;

  @NonNull
  public final RecyclerView rvHandSkinList;

  @NonNull
  public final RecyclerView rvTextList;

  @NonNull
  public final TextView tvAddData;

  /**
   * Only bind calls this, and only after all four views were found, which keeps every field
   * non-null.
   */
  private ActivityHandSkinBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleLinearLayout llCoinTitle, @NonNull RecyclerView rvHandSkinList,
      @NonNull RecyclerView rvTextList, @NonNull TextView tvAddData) {
    this.rootView = rootView;
    this.llCoinTitle = llCoinTitle;
    this.rvHandSkinList = rvHandSkinList;
    this.rvTextList = rvTextList;
    this.tvAddData = tvAddData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and attaching disabled.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and left to the flag check. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_hand_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandSkinBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The first null lookup ends the search. Example: with llCoinTitle present but
      // rvHandSkinList absent, rvTextList and tvAddData are never checked.
      id = R.id.llCoinTitle;
      MyTitleLinearLayout llCoinTitle = ToastUtil.findChildViewById(rootView, id);
      if (llCoinTitle == null) {
        break missingId;
      }

      id = R.id.rvHandSkinList;
      RecyclerView rvHandSkinList = ToastUtil.findChildViewById(rootView, id);
      if (rvHandSkinList == null) {
        break missingId;
      }

      id = R.id.rvTextList;
      RecyclerView rvTextList = ToastUtil.findChildViewById(rootView, id);
      if (rvTextList == null) {
        break missingId;
      }

      id = R.id.tvAddData;
      TextView tvAddData = ToastUtil.findChildViewById(rootView, id);
      if (tvAddData == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; a ConstraintLayout root would throw
      // ClassCastException here.
      return new ActivityHandSkinBinding((LinearLayout) rootView, llCoinTitle, rvHandSkinList,
          rvTextList, tvAddData);
    }
    // Resolves the leftover id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
