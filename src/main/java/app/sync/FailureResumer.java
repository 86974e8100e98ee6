package app.sync;

import app.ads2.ph1;

import wc.p_2;

public final class FailureResumer implements x7.a_2 {
    public final ad.d_2<p_2> continuation;

    public FailureResumer(ad.d_2<? super p_2> continuation) {
        this.continuation = (ad.d_2<p_2>) continuation;
    }

    /**
     * Any failure still resumes the continuation with the same value as success.
     */
    @Override
    public final void C1(Exception exc) {
        ph1.g0(exc, "it");
        this.continuation.l(p_2.a);
    }
}
