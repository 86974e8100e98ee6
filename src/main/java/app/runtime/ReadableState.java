package app.runtime;

/**
 * A read-only holder of a value.
 */
public interface ReadableState<T> {
    /**
     * The value held by this state object.
     */
    T getValue();
}
