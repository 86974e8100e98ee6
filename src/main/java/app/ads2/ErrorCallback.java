package app.ads2;

/**
 * Told about playback errors.
 */
public interface ErrorCallback {
}
