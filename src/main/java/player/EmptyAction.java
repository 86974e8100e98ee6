/*
 * Shared no-op zero-argument function returning Unit.INSTANCE; PlayerContent uses it as onPlay
 * when mask bit 4 marks onPlay omitted.
 */
package player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
