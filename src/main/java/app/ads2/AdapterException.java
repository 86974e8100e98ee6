/*
 * A checked exception that only wraps a cause; its message is taken from that cause.
 */
package app.ads2;

/**
 * A mediation adapter failed; the cause says why.
 */
public final class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
