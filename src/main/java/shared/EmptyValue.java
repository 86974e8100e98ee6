/*
 * Immutable; equals is not overridden, so two values of the same kind are still different objects.
 */
package shared;

/** A value that holds nothing but the kind it was made as; RuntimeHelpers keeps kinds 0 and 1. */
public final class EmptyValue {
    public final int kind;

    public EmptyValue(int kind) {
        this.kind = kind;
    }
}
