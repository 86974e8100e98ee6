package app.ads2;

/**
 * Told that a session could not be created.
 */
public interface FailureCallback {
}
