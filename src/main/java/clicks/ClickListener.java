/*
 * Captures a YsAdapter row's data and position when the listener is created. On each click it
 * hands them, with the clicked view, to the adapter's static handleItemClick.
 */
package clicks;

import android.view.View;

import cn.torretia.newmymvpkotlin.adapter.YsAdapter;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;

/**
 * Row click of YsAdapter, with the row's data and position.
 */
public final class ClickListener implements View.OnClickListener {
    private final YsAdapter adapter;
    private final PublicResourceData data;
    private final int position;

    public ClickListener(YsAdapter adapter, PublicResourceData data, int position) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        YsAdapter.handleItemClick(adapter, data, position, v);
    }
}
