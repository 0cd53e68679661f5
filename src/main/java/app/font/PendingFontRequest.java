package app.font;

import java.util.ArrayList;

/**
 * Delivers one load result to every callback waiting on the same key.
 */
public class PendingFontRequest implements FontCallbacks.FontCallback<FontManager.FontResult> {

    private final String key;

    public PendingFontRequest(String key) {
        this.key = key;
    }

    @Override
    public void onResult(FontManager.FontResult fontResult) {
        ArrayList<FontCallbacks.FontCallback<FontManager.FontResult>> callbacks;
        // The list is taken and removed under the lock, then called outside it. Each waiter gets
        // the result once, and callbacks never run while the lock is held.
        synchronized (FontManager.LOCK) {
            callbacks = FontManager.pendingRequests.get(this.key);
            if (callbacks == null) {
                return;
            }
            FontManager.pendingRequests.remove(this.key);
        }
        for (int i = 0; i < callbacks.size(); i++) {
            callbacks.get(i).onResult(fontResult);
        }
    }
}
