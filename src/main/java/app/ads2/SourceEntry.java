/*
 * Immutable record that keeps one child media source together with the caller and the
 * ForwardingListener attached to it, so that code holding the entry has all three at hand.
 */
package app.ads2;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * A child source of a KeyedHandlerHost with the caller and listener registered on it.
 */
public final class SourceEntry<T> {
    public final MediaSource source;
    public final MediaSource.MediaSourceCaller caller;
    public final ForwardingListener<T> listener;

    public SourceEntry(MediaSource source, MediaSource.MediaSourceCaller caller, ForwardingListener<T> listener) {
        this.source = source;
        this.caller = caller;
        this.listener = listener;
    }
}
