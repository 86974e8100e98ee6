/*
 * Holds one untyped value that cannot be replaced.
 */
package app.values;

/**
 * A value kept by a ValueHolder.
 */
public final class StoredValue {
    public final Object value;

    public StoredValue(Object value) {
        this.value = value;
    }
}
