/*
 * A checked exception that carries only a message and no cause.
 */
package app.ads2;

/**
 * Loading an ad failed; the message says why.
 */
public final class AdLoadException extends Exception {
    public AdLoadException(String message) {
        super(message);
    }
}
