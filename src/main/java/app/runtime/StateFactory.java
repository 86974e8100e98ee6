/*
 * Abstract base for state makers: a subclass turns a provided value into readable state during
 * composition, and defaultFactory supplies the fallback value only when it is called.
 */
package app.runtime;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Makes the state that hands a provided value to the composition; defaultFactory gives the value
 * used where none is provided.
 */
public abstract class StateFactory<T> {
    public final Function0<? extends T> defaultFactory;

    public StateFactory(Function0<? extends T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public abstract ReadableState<T> provideState(T value, Composer $composer, int $changed);
}
