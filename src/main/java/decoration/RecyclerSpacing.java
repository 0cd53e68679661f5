/*
 * A static helper that spaces RecyclerView items by registering an ItemDecoration that gives every
 * item fixed offsets. It keeps no state, and each call adds one more decoration to the given view.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds the same offsets, in pixels, around every item of a RecyclerView. apply, add, addSpacing,
 * applyPadding and setItemSpacing are other names of setSpacing.
 */
public final class RecyclerSpacing {
    /**
     * The private constructor leaves only the static calls.
     */
    private RecyclerSpacing() {
    }

    /**
     * Earlier decorations are never removed, and RecyclerView adds up the offsets of all its
     * decorations. Calling this twice with left 8 therefore gives 16 px on the left.
     */
    public static void setSpacing(int left, int top, int right, int bottom, RecyclerView rv) {
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                // The first and last items get the same values too. Between two rows both items
                // add to the gap, so top 4 and bottom 4 give 8 px.
                outRect.set(left, top, right, bottom);
            }
        });
    }

    /**
     * This alias and the ones below only forward their arguments unchanged.
     */
    public static void apply(int left, int top, int right, int bottom, RecyclerView rv) {
        setSpacing(left, top, right, bottom, rv);
    }

    public static void add(int left, int top, int right, int bottom, RecyclerView rv) {
        setSpacing(left, top, right, bottom, rv);
    }

    public static void addSpacing(int left, int top, int right, int bottom, RecyclerView rv) {
        setSpacing(left, top, right, bottom, rv);
    }

    public static void applyPadding(int left, int top, int right, int bottom, RecyclerView rv) {
        setSpacing(left, top, right, bottom, rv);
    }

    public static void setItemSpacing(int left, int top, int right, int bottom, RecyclerView rv) {
        setSpacing(left, top, right, bottom, rv);
    }
}
