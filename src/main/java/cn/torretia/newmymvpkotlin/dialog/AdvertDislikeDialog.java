/*
 * Supplies the ad SDK's dislike dialog with its layout, the id of the list that holds the options,
 * and full-width, wrap-height layout params. When a list item is tapped, the dialog closes and
 * then notifies an optional callback set through setOnDislikeItemClick.
 */
package cn.torretia.newmymvpkotlin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.jiujiangym.turewords.R;

/**
 * The banner ad's "dislike" dialog (layout fhad_dialog_dislike). Choosing an item closes it and
 * tells the listener, which then removes the banner.
 */
public final class AdvertDislikeDialog extends TTDislikeDialogAbstract {
    private OnDislikeItemClick onDislikeItemClick;

    public AdvertDislikeDialog(Context context) {
        super(context);
    }

    /**
     * Returns this so the callback can be set in the same expression that creates the dialog.
     */
    public AdvertDislikeDialog setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = findViewById(R.id.fhad_dislike_custom);
        // position and id are ignored, so the callback learns only that some item was chosen, not
        // which one.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Dismissal comes first, so the dialog closes even when no callback was set or the
            // callback throws.
            dismiss();
            if (onDislikeItemClick != null) {
                onDislikeItemClick.onItemClick();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fhad_dialog_dislike;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // The same id that onCreate looks up, so the SDK's option list and the click handler refer
        // to one ListView.
        return new int[]{R.id.fhad_dislike_custom};
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface OnDislikeItemClick {
        void onItemClick();
    }
}
