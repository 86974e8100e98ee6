/*
 * Immutable wrapper whose equality, hash and string form all derive from the one value it holds.
 * Two holders of equal values therefore compare equal and hash alike.
 */
package app.runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * A read-only holder of a fixed value.
 */
public final class StaticValueHolder<T> implements ReadableState<T> {

    public StaticValueHolder(T value) {
        this.value = value;
    }

    public final T value;

    /**
     * The value held by this state object.
     */
    @Override
    public T getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "StaticValueHolder(value=" + value + ')';
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, which matches equals, since areEqual treats two nulls as
        // equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type argument is erased, so holders of different T are compared by value alone.
        if (!(other instanceof StaticValueHolder)) {
            return false;
        }
        StaticValueHolder<?> otherTyped = (StaticValueHolder<?>) other;
        if (!Intrinsics.areEqual(value, otherTyped.value)) {
            return false;
        }
        return true;
    }
}
