package callback;

/**
 * Data callback; the other method names forward to call.
 */
public interface IndexCallback<T> {
    void call(T value);

    default void onResult(T value) {
        call(value);
    }

    default void onSelected(T value) {
        call(value);
    }

    default void onCall(T value) {
        call(value);
    }
}
