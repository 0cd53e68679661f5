package app.insets;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * A {@link OnApplyWindowInsetsListener} used by a {@link ViewGroup} to modify the way in
 * which insets are dispatched to children. The insets are first applied to the host view, then
 * dispatched to every child, and the smallest remaining value on each side is collected in
 * {@link #insets} and returned as the new {@link WindowInsetsCompat}.
 */
public class ChildInsetsListener implements OnApplyWindowInsetsListener {

    public final ViewGroup container;
    public final Rect insets;

    public ChildInsetsListener(ViewGroup container) {
        this.container = container;
        insets = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The host applies the insets before any child sees them. If the host consumed them, the
        // children get no dispatch at all.
        WindowInsetsCompat dispatchApplyInsets = ViewCompat.onApplyWindowInsets(v, insets);
        if (dispatchApplyInsets.isConsumed()) {
            return dispatchApplyInsets;
        }

        // start from the insets left after the host applied them
        this.insets.left = dispatchApplyInsets.getSystemWindowInsetLeft();
        this.insets.top = dispatchApplyInsets.getSystemWindowInsetTop();
        this.insets.right = dispatchApplyInsets.getSystemWindowInsetRight();
        this.insets.bottom = dispatchApplyInsets.getSystemWindowInsetBottom();

        int childCount = this.container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = this.container.getChildAt(i);

            // Every child receives the same host-remaining insets, not what a sibling left. Each
            // side keeps the minimum. For example, a remaining top of 48 with children returning
            // 48 and 0 collects a top of 0.
            WindowInsetsCompat result = ViewCompat.dispatchApplyWindowInsets(view, dispatchApplyInsets);
            this.insets.left = Math.min(result.getSystemWindowInsetLeft(), this.insets.left);
            this.insets.top = Math.min(result.getSystemWindowInsetTop(), this.insets.top);
            this.insets.right = Math.min(result.getSystemWindowInsetRight(), this.insets.right);
            this.insets.bottom = Math.min(result.getSystemWindowInsetBottom(), this.insets.bottom);
        }
        return dispatchApplyInsets.replaceSystemWindowInsets(this.insets.left, this.insets.top, this.insets.right,
          this.insets.bottom);
    }
}
