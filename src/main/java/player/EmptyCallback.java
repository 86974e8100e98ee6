/*
 * Shared no-op zero-argument function returning Unit.INSTANCE; PlayerContent substitutes it for
 * onPause when mask bit 8 marks onPause omitted.
 */
package player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
