/*
 * Dagger factory whose every get() returns the one object given at construction.
 */
package app.ads2;

import dagger.internal.Factory;

public final class ValueProvider implements Factory {
    public final Object value;

    public ValueProvider(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
