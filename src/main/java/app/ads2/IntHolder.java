/*
 * Immutable wrapper around a single int fixed at construction.
 */
package app.ads2;

/**
 * Holds the int it is built with.
 */
public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
