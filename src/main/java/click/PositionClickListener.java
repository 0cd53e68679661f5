/*
 * One click listener serves two adapters. Each constructor fills the fields for its own adapter
 * and leaves the other adapter's fields null. onClick picks its target by which adapter field is
 * set, then passes the stored position and row data, with the clicked view, to that adapter's
 * static handler.
 */
package click;

import android.view.View;

import cn.torretia.newmymvpkotlin.adapter.GameManageAdapter;
import cn.torretia.newmymvpkotlin.adapter.HandSkinTextAdapter;
import cn.torretia.newmymvpkotlin.data.publicdata.GameTypeData;

/**
 * Row click of GameManageAdapter or HandSkinTextAdapter, with the row's position and data.
 */
public final class PositionClickListener implements View.OnClickListener {
    private final GameManageAdapter gameManageAdapter;
    private final HandSkinTextAdapter handSkinTextAdapter;
    private final int position;
    private final GameTypeData gameTypeData;
    private final String text;

    public PositionClickListener(GameManageAdapter adapter, int position, GameTypeData data) {
        this.gameManageAdapter = adapter;
        this.handSkinTextAdapter = null;
        this.position = position;
        this.gameTypeData = data;
        this.text = null;
    }

    public PositionClickListener(HandSkinTextAdapter adapter, int position, String text) {
        this.gameManageAdapter = null;
        this.handSkinTextAdapter = adapter;
        this.position = position;
        this.gameTypeData = null;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // A null gameManageAdapter means the HandSkinTextAdapter constructor was used, so the else
        // branch relies on handSkinTextAdapter being set.
        if (gameManageAdapter != null) {
            GameManageAdapter.performGameTypeClick(gameManageAdapter, position, gameTypeData, v);
        } else {
            HandSkinTextAdapter.performTextClick(handSkinTextAdapter, position, text, v);
        }
    }
}
