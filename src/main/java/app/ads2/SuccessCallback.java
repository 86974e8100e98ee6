package app.ads2;

/**
 * Told that a session was created.
 */
public interface SuccessCallback {
}
