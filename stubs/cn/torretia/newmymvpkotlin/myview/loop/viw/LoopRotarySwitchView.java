// Stand-in for the vendored LoopRotarySwitchView: lays its XML children on a horizontal ring around its centre.
// A horizontal drag turns the ring; on release it snaps to the nearest child and reports it (also once after the
// first layout).
package cn.torretia.newmymvpkotlin.myview.loop.viw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class LoopRotarySwitchView extends RelativeLayout {
    /** Turn of the ring in degrees; child i sits at angle + i * 360 / count, 0 being the front. */
    private float angle;
    private float lastX;
    private boolean laidOut;
    private OnItemSelectedListener listener;

    public LoopRotarySwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        place();
        if (!laidOut && getChildCount() > 0) {
            laidOut = true;
            post(this::snap);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // a drag across the whole view turns the ring half round
                angle += (event.getX() - lastX) * 180f / Math.max(getWidth(), 1);
                lastX = event.getX();
                place();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                snap();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Centres each child, shifts it sideways by its place on the ring and shrinks it with depth. */
    private void place() {
        int count = getChildCount();
        float radius = getWidth() / 3f;
        for (int index = 0; index < count; index++) {
            View child = getChildAt(index);
            double rad = Math.toRadians(angle + index * 360f / count);
            float depth = (float) (Math.cos(rad) + 1) / 2;
            child.setTranslationX((getWidth() - child.getWidth()) / 2f - child.getLeft() + (float) (radius * Math.sin(rad)));
            child.setTranslationY((getHeight() - child.getHeight()) / 2f - child.getTop());
            child.setScaleX(0.5f + depth / 2);
            child.setScaleY(0.5f + depth / 2);
            child.setTranslationZ(depth);
        }
    }

    /** Turns the ring so the nearest child is at the front and reports that child. */
    private void snap() {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        float step = 360f / count;
        int turns = Math.round(angle / step);
        angle = turns * step % 360;
        place();
        int index = Math.floorMod(-turns, count);
        if (listener != null) {
            listener.selected(index, getChildAt(index));
        }
    }
}
