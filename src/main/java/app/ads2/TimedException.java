/*
 * An Exception that also carries an int code and a timestampMs, both fixed at construction.
 */
package app.ads2;

public class TimedException extends Exception {

    public TimedException(String message, Throwable cause, int code, long timestampMs) {
        super(message, cause);
        this.code = code;
        this.timestampMs = timestampMs;
    }

    public final int code;
    public final long timestampMs;
}
