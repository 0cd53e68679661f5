/*
 * Makes a tap on the scan icon open BookTimeActivity: initData attaches a click listener that
 * holds this fragment, and handleScanClick hands the fragment and view to the private onScanClick,
 * which starts the activity.
 */
package cn.torretia.newmymvpkotlin.fragment;

import android.view.View;

import app.base.BaseFragment;
import app.click.ViewClickListener;

import cn.torretia.newmymvpkotlin.activity.BookTimeActivity;
import cn.torretia.newmymvpkotlin.databinding.FragmentBookBinding;

public final class BookFragment extends BaseFragment<FragmentBookBinding> {
  // Entry point used by the scan icon's click listener
  public static void handleScanClick(BookFragment fragment, View view) {
    onScanClick(fragment, view);
  }

  @Override
  public void initData() {
    ((FragmentBookBinding) getBinding()).ivScan.setOnClickListener(new ViewClickListener(this));
  }

  /**
   * The view argument is ignored; only the fragment is needed to start the activity.
   */
  private static final void onScanClick(BookFragment fragment, View it) {
    fragment.startActivity(BookTimeActivity.class);
  }
}
