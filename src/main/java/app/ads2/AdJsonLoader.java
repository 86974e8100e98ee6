/*
 * Each loader instance keeps its own ResultQueue of waiting requests.
 */
package app.ads2;

/**
 * Loads ads from a JSON response; requests wait in pendingQueue.
 */
public final class AdJsonLoader {
    public final ResultQueue pendingQueue = new ResultQueue();
}
