/*
 * First-in-first-out holder of pending futures; ArrayDeque does no locking of its own.
 */
package app.ads2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayDeque;

/**
 * A queue of pending results; callers lock the queue around items.
 */
public final class ResultQueue {
    public final ArrayDeque<ListenableFuture<?>> items = new ArrayDeque<>();
}
