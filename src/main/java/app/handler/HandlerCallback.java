/*
 * Handler callback that shows the floating text overlay for whatever message arrives, on the
 * handler's thread.
 */
package app.handler;

import android.os.Handler;
import android.os.Message;

import app.download.FloatingTextOverlay;

/**
 * Shows the overlay's floating text for any message.
 */
public final class HandlerCallback implements Handler.Callback {
    private final FloatingTextOverlay overlay;

    public HandlerCallback(FloatingTextOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean handleMessage(Message msg) {
        overlay.show();
        // Returning true marks the message handled, so the Handler's own handleMessage is skipped.
        return true;
    }
}
