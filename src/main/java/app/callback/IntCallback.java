package app.callback;

/**
 * Int callback; onNumber forwards to onValue.
 */
public interface IntCallback {
    void onValue(int value);

    default void onNumber(int value) {
        onValue(value);
    }
}
