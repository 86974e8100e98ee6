/*
 * Produces one request signal asynchronously, as a raw-typed ListenableFuture.
 */
package app.ads2;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Produces one request signal asynchronously.
 */
public interface SignalSource {
    ListenableFuture produce();
}
