/*
 * An immutable holder of one id, fixed at construction.
 */
package shared;

/** Holds the id of a dispatcher; RuntimeHelpers keeps the default one. */
public final class DispatcherHolder {
    public final int id;

    public DispatcherHolder(int id) {
        this.id = id;
    }
}
