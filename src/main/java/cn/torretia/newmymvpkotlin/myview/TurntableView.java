package cn.torretia.newmymvpkotlin.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel behind the turntable's labels: one pie sector per item, drawn clockwise from 3
 * o'clock in list order in the colours of the chosen skin (0 to 8, anything else draws skin 0).
 * The labels themselves are the TextViews laid over the wheel. With fewer than two items the
 * wheel is one plain disc.
 */
public final class TurntableView extends View {
    private static final int[][] PALETTES = {
            {0xFFFF8A80, 0xFFFFD180, 0xFF80D8FF},
            {0xFFFFCDD2, 0xFFF8BBD0, 0xFFE1BEE7},
            {0xFFFFF59D, 0xFFFFCC80, 0xFFFFAB91},
            {0xFFC8E6C9, 0xFFB2DFDB, 0xFFDCEDC8},
            {0xFFBBDEFB, 0xFFB3E5FC, 0xFFC5CAE9},
            {0xFFD1C4E9, 0xFFF8BBD0, 0xFFB3E5FC},
            {0xFFF48FB1, 0xFFFFE082, 0xFF81D4FA},
            {0xFFFFAB91, 0xFFA5D6A7, 0xFFFFF59D},
            {0xFF9FA8DA, 0xFFFFCC80, 0xFFA5D6A7},
    };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final List<String> items = new ArrayList<>();
    private int skin;

    public TurntableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        invalidate();
    }

    public void setSkinType(int skin) {
        this.skin = skin >= 0 && skin < PALETTES.length ? skin : 0;
        invalidate();
    }

    public void setStyle(int skin) {
        setSkinType(skin);
    }

    public void setSelected(int skin) {
        setSkinType(skin);
    }

    public void setSelectedIndex(int skin) {
        setSkinType(skin);
    }

    /**
     * Draws the empty wheel.
     */
    public void showDefault() {
        items.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        int[] colors = PALETTES[skin];
        int count = items.size();
        if (count < 2) {
            paint.setColor(colors[0]);
            canvas.drawOval(oval, paint);
            return;
        }
        float sweep = 360f / count;
        for (int i = 0; i < count; i++) {
            int colorIndex = i % colors.length;
            // The last sector touches the first one, so it never takes the first one's colour.
            if (i == count - 1 && colorIndex == 0) {
                colorIndex = 1;
            }
            paint.setColor(colors[colorIndex]);
            canvas.drawArc(oval, i * sweep, sweep, true, paint);
        }
    }
}
