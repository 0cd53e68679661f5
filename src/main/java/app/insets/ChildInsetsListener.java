package app.insets;

import android.graphics.Rect;
import android.view.View;

import view.animation.InsetsHelper;
import view.animation.WindowInsetsListener;
import view.animation.WindowInsetsValue;

/**
 * A {@link WindowInsetsListener} used by {@link InsetsRemovingViewGroup} to modify the way in
 * which insets are dispatched to children. The insets are first applied to the host view, then
 * dispatched to every child, and the smallest remaining value on each side is collected in
 * {@link #insets} and returned as the new {@link WindowInsetsValue}.
 */
public class ChildInsetsListener implements WindowInsetsListener {

    public final InsetsRemovingViewGroup container;
    public final Rect insets;

    public ChildInsetsListener(InsetsRemovingViewGroup container) {
        this.container = container;
        insets = new Rect();
    }

    @Override
    public WindowInsetsValue onApplyWindowInsets(View v, WindowInsetsValue insets) {
        // The host applies the insets before any child sees them. If the host consumed them, the
        // children get no dispatch at all.
        WindowInsetsValue dispatchApplyInsets = InsetsHelper.dispatchApplyInsets(v, insets);
        if (dispatchApplyInsets.isConsumed()) {
            return dispatchApplyInsets;
        }

        // start from the insets left after the host applied them
        this.insets.left = dispatchApplyInsets.getLeft();
        this.insets.top = dispatchApplyInsets.getTop();
        this.insets.right = dispatchApplyInsets.getRight();
        this.insets.bottom = dispatchApplyInsets.getBottom();

        int childCount = this.container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = this.container.getChildAt(i);

            // Every child receives the same host-remaining insets, not what a sibling left. Each
            // side keeps the minimum. For example, a remaining top of 48 with children returning
            // 48 and 0 collects a top of 0.
            WindowInsetsValue result = InsetsHelper.dispatchChildInsets(view, dispatchApplyInsets);
            this.insets.left = Math.min(result.getLeft(), this.insets.left);
            this.insets.top = Math.min(result.getTop(), this.insets.top);
            this.insets.right = Math.min(result.getRight(), this.insets.right);
            this.insets.bottom = Math.min(result.getBottom(), this.insets.bottom);
        }
        return dispatchApplyInsets.inset(this.insets.left, this.insets.top, this.insets.right,
          this.insets.bottom);
    }
}
