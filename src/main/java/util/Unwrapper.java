/*
 * Checks a Holder for null and throws NullPointerException with a fixed message; otherwise it
 * returns the same object unchanged.
 */
package util;

import holders.Holder;

public final class Unwrapper {
    private Unwrapper() {
    }

    /** A key must have a holder: a lookup that found none fails here. */
    public static Holder unwrap(Holder holder) {
        if (holder == null) {
            throw new NullPointerException("No holder for the key");
        }
        return holder;
    }
}
