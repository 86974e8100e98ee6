/*
 * Stateless lambda singleton with the same behaviour as ComposableSingletonsContentA. Each call
 * returns Unit, calling skipToGroupEnd on the composer only when the change bits and getSkipping
 * allow it.
 */
package app.runtime;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Empty content that only skips to the group end when it can be skipped.
 */
public final class ComposableSingletonsContentB extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final static ComposableSingletonsContentB INSTANCE = new ComposableSingletonsContentB();

    public ComposableSingletonsContentB() {
        super(2);
    }

    @Override
    public Unit invoke(Composer $composer, Integer $changed) {
        // The skip needs two things: ($changed & 0xb) equal to 2 and getSkipping true. For
        // example, $changed 10 gives 10 & 11 = 10, and 10 ^ 2 = 8, so no skip.
        if ((($changed & 0xb ^ 0x2) != 0) || !$composer.getSkipping()) {
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
