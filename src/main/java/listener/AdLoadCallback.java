package listener;

/**
 * Boolean result callback; the other method names forward to onResult.
 */
public interface AdLoadCallback {
    void onResult(boolean b);

    default void onLoaded(boolean b) {
        onResult(b);
    }

    default void onComplete(boolean b) {
        onResult(b);
    }

    default void finishSplash(boolean b) {
        onResult(b);
    }
}
