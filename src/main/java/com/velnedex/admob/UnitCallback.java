package com.velnedex.admob;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op callback used when no continuation is given.
public final class UnitCallback extends Lambda implements Function0 {
    /**
     * Shared stateless instance; invoke only returns Unit.INSTANCE.
     */
    public static final UnitCallback INSTANCE = new UnitCallback();

    public UnitCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
