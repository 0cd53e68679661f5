/*
 * Clickable text span that reports which link was tapped as an int, and draws the link in its own
 * color with no underline.
 */
package app.download;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.callback.IntCallback;

public final class LinkSpan extends ClickableSpan {
    public final String text;

    public final IntCallback listener;

    /**
     * Read on every draw in updateDrawState, so a change shows up on the next redraw.
     */
    public int color = Color.RED;

    public LinkSpan(String str, IntCallback intCallback) {
        this.text = str;
        this.listener = intCallback;
    }

    @Override
    public void onClick(View widget) {
        // With no listener, a click does nothing.
        if (this.listener != null) {
            // 0 for the user agreement link, 1 for any other link
            this.listener.onValue(!"用户协议".equals(this.text) ? 1 : 0);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the link color and an underline first; the two calls after it override
        // both.
        super.updateDrawState(ds);
        ds.setColor(this.color);
        ds.setUnderlineText(false);
    }
}
