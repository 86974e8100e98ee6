/*
 * A checked exception that holds only a message, so callers must catch it or declare it.
 */
package app.ads2;

/**
 * A checked status was not as expected.
 */
public final class StatusException extends Exception {
    public StatusException(String message) {
        super(message);
    }
}
