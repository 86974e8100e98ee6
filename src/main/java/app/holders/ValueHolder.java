/*
 * An immutable wrapper that keeps the one StoredValue reference it is given.
 */
package app.holders;

import app.values.StoredValue;

/**
 * Holds one stored value.
 */
public final class ValueHolder {
    public final StoredValue storedValue;

    public ValueHolder(StoredValue storedValue) {
        this.storedValue = storedValue;
    }
}
