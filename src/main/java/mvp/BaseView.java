package mvp;

/**
 * The view a presenter hands its results to.
 */
public interface BaseView<D> {
    void getMessage(String message);

    void getSuccessful(D data);
}
