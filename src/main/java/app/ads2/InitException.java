/*
 * Checked exception for a failed initialization that carries only a message.
 */
package app.ads2;

/**
 * An initialization failed.
 */
public final class InitException extends Exception {
    public InitException(String message) {
        super(message);
    }
}
