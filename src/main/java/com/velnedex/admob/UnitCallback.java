package com.velnedex.admob;

import id.j_2;

import wc.p_2;

// No-op callback used when no continuation is given.
public final class UnitCallback extends j_2 implements hd.a_2 {
    /**
     * Shared stateless instance; j only returns p_2.a.
     */
    public static final UnitCallback INSTANCE = new UnitCallback();

    public UnitCallback() {
        super(0);
    }

    @Override
    public Object j() {
        return p_2.a;
    }
}
