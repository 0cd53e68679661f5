package callback;

/**
 * MVP result: the data of a request, or the message of its failure.
 */
public interface ResultCallback<T> {
    void getSuccessful(T data);

    void getMessage(String message);
}
