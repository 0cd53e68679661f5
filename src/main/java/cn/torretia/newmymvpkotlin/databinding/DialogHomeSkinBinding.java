/*
 * Binds the dialog_home_skin layout, a LinearLayout root holding a MyTitleLinearLayout, three
 * RecyclerViews and a TextView, to typed final fields. Callers either use an inflate overload,
 * which inflates the layout and calls bind, or call bind directly on a root that is already
 * inflated. bind resolves the five children in declaration order and builds an instance only when
 * all of them are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

import com.jiujiangym.turewords.R;

public final class DialogHomeSkinBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleLinearLayout llCoinTitle;

  @NonNull
  public final RecyclerView rvHomeSkinList;

  @NonNull
  public final RecyclerView rvHomeTextList;

  @NonNull
  public final RecyclerView rvHomeYsList;

  @NonNull
  public final TextView tvHomeAddData;

  private DialogHomeSkinBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleLinearLayout llCoinTitle, @NonNull RecyclerView rvHomeSkinList,
      @NonNull RecyclerView rvHomeTextList, @NonNull RecyclerView rvHomeYsList,
      @NonNull TextView tvHomeAddData) {
    this.rootView = rootView;
    this.llCoinTitle = llCoinTitle;
    this.rvHomeSkinList = rvHomeSkinList;
    this.rvHomeTextList = rvHomeTextList;
    this.rvHomeYsList = rvHomeYsList;
    this.tvHomeAddData = tvHomeAddData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned View as the layout root; attaching
    // happens afterwards, and only if it was asked for.
    View root = inflater.inflate(R.layout.dialog_home_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeSkinBinding bind(@NonNull View rootView) {
    int id;
    // Each check that finds null jumps past the return to the shared throw below, carrying the
    // last id that was assigned.
    missingId: {
      id = R.id.llCoinTitle;
      // findChildViewById returns an unchecked generic type, so if the view with this id is not a
      // MyTitleLinearLayout, the assignment fails with ClassCastException instead of yielding
      // null.
      MyTitleLinearLayout llCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCoinTitle == null) {
        break missingId;
      }

      id = R.id.rvHomeSkinList;
      RecyclerView rvHomeSkinList = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeSkinList == null) {
        break missingId;
      }

      id = R.id.rvHomeTextList;
      RecyclerView rvHomeTextList = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTextList == null) {
        break missingId;
      }

      id = R.id.rvHomeYsList;
      RecyclerView rvHomeYsList = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeYsList == null) {
        break missingId;
      }

      id = R.id.tvHomeAddData;
      TextView tvHomeAddData = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAddData == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new DialogHomeSkinBinding((LinearLayout) rootView, llCoinTitle, rvHomeSkinList,
          rvHomeTextList, rvHomeYsList, tvHomeAddData);
    }
    // Worked case: if llCoinTitle and rvHomeSkinList resolve but rvHomeTextList does not, id holds
    // R.id.rvHomeTextList and its resource name ends the message; the later ids are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
