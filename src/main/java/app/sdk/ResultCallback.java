/*
 * Declares a single callback that receives its result as raw bytes.
 */
package app.sdk;

/**
 * Takes the bytes the service returns for a bundled event; null when the event could not be sent.
 */
public interface ResultCallback {
    void onResult(byte[] result);
}
