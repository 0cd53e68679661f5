/*
 * Shared row click listener for the two skin adapters. Each constructor stores its adapter and
 * that adapter's row binding and nulls the other pair, while data and position are kept for both.
 * onClick checks which adapter is set and passes the data, binding, position and clicked view to
 * that adapter's static performSkinClick.
 */
package click;

import android.view.View;

import cn.torretia.newmymvpkotlin.adapter.FoZhuSkinAdapter;
import cn.torretia.newmymvpkotlin.adapter.HanSkinAdapter;
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData;
import cn.torretia.newmymvpkotlin.databinding.ItemFozhuPifuBinding;
import cn.torretia.newmymvpkotlin.databinding.ItemPifuBinding;

/**
 * Row click of FoZhuSkinAdapter or HanSkinAdapter, with the row's data, binding and position.
 */
public final class SkinClickListener implements View.OnClickListener {
    private final FoZhuSkinAdapter foZhuSkinAdapter;
    /**
     * The bindings are typed per adapter, so each stays paired with its own adapter field.
     */
    private final ItemFozhuPifuBinding foZhuBinding;
    private final HanSkinAdapter hanSkinAdapter;
    private final ItemPifuBinding hanBinding;
    private final PublicResourceData data;
    private final int position;

    public SkinClickListener(FoZhuSkinAdapter adapter, PublicResourceData data, ItemFozhuPifuBinding binding, int position) {
        this.foZhuSkinAdapter = adapter;
        this.foZhuBinding = binding;
        this.hanSkinAdapter = null;
        this.hanBinding = null;
        this.data = data;
        this.position = position;
    }

    public SkinClickListener(HanSkinAdapter adapter, PublicResourceData data, ItemPifuBinding binding, int position) {
        this.foZhuSkinAdapter = null;
        this.foZhuBinding = null;
        this.hanSkinAdapter = adapter;
        this.hanBinding = binding;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Only the HanSkinAdapter constructor leaves this null, so the else branch gets a non-null
        // hanSkinAdapter and hanBinding.
        if (foZhuSkinAdapter != null) {
            FoZhuSkinAdapter.performSkinClick(foZhuSkinAdapter, data, foZhuBinding, position, v);
        } else {
            HanSkinAdapter.performSkinClick(hanSkinAdapter, data, hanBinding, position, v);
        }
    }
}
