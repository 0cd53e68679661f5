package event;

/**
 * Receives the events EventTracker posts to its class name.
 */
public interface EventReceiver {
    void eventData(Object data, String postName, String sendName, int code);
}
