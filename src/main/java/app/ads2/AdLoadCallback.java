/*
 * A callback that reports a ready ad component by its handle.
 */
package app.ads2;

/**
 * Told when a loaded ad component is ready.
 */
public interface AdLoadCallback {
    void onComponentReady(Object adHandle);
}
