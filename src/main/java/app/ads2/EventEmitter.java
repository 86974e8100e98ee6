/*
 * Registers a listener together with the executor on which its events are delivered.
 */
package app.ads2;

import java.util.concurrent.Executor;

/**
 * Emits ad events to listeners, each on its executor.
 */
public interface EventEmitter {
    void addListener(Object listener, Executor executor);
}
