package app.lifecycle;

/**
 * Exposes the store whose clear() closes and releases its models.
 */
public interface ViewModelStoreOwner {
    /**
     * 该方法提供{@link ViewModelStore}.
     *
     * @return a {@code ViewModelStore}
     */
    ViewModelStore getViewModelStore();
}
