/*
 * Manages child media sources keyed by T for a composite source: prepareChildSource registers and
 * prepares a child, and the enable, disable and release hooks apply to every registered child.
 * Each child gets its own caller, which forwards timeline updates with the key, and a forwarding
 * listener for media and DRM events. handler must be set before a child is prepared.
 */
package app.ads2;

import android.os.Handler;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Assertions;

import java.util.HashMap;
import java.util.Objects;

/**
 * Composite source holding one child source per key. Child timelines reach onChildSourceInfoRefreshed tagged with
 * their key.
 */
public abstract class KeyedHandlerHost<T> extends BaseMediaSource {
    /**
     * Keeps each child with the caller and listener it was registered with, so the same objects
     * are passed back on enable, disable and release.
     */
    public final HashMap<T, SourceEntry<T>> entries = new HashMap<>();
    public TransferListener mediaTransferListener;
    public Handler handler;

    public abstract void onChildSourceInfoRefreshed(T key, MediaSource source, Timeline timeline);

    public abstract MediaPeriodId getMediaPeriodIdForChildMediaPeriodId(T key, MediaPeriodId mediaPeriodId);

    public final void prepareChildSource(T key, MediaSource source) {
        // A key can be prepared only once until release clears the map.
        Assertions.checkArgument(!this.entries.containsKey(key));
        MediaSourceCaller caller = (childSource, timeline) -> this.onChildSourceInfoRefreshed(key, childSource, timeline);
        ForwardingListener listener = new ForwardingListener(this, key);
        this.entries.put(key, new SourceEntry<>(source, caller, listener));
        source.addEventListener(Objects.requireNonNull(this.handler), listener);
        source.addDrmEventListener(Objects.requireNonNull(this.handler), listener);
        source.prepareSource(caller, this.mediaTransferListener);
        // A child added while this source is disabled is disabled right after preparing, matching
        // the others.
        if (!isEnabled()) {
            source.disable(caller);
        }

    }

    @Override
    public final void enableInternal() {
        for (SourceEntry<T> entry : this.entries.values()) {
            entry.source.enable(entry.caller);
        }

    }

    @Override
    public final void disableInternal() {
        for (SourceEntry<T> entry : this.entries.values()) {
            entry.source.disable(entry.caller);
        }

    }

    @Override
    public void releaseSourceInternal() {
        for (SourceEntry<T> entry : this.entries.values()) {
            entry.source.releaseSource(entry.caller);
            entry.source.removeEventListener(entry.listener);
            entry.source.removeDrmEventListener(entry.listener);
        }

        // Once cleared, keys can be prepared again.
        this.entries.clear();
    }
}
