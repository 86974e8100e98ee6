package app.ads2;

import android.os.Handler;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Assertions;

import java.util.HashMap;
import java.util.Objects;

/**
 * Composite source holding one child source per key. Child events reach onEntryEvent tagged with
 * their key.
 */
public abstract class KeyedHandlerHost<T> extends BaseMediaSource {
    public final HashMap<T, SourceEntry<T>> entries = new HashMap<>();
    public TransferListener dataSource;
    public Handler handler;

    public abstract void onEntryEvent(T entry, MediaSource state, Timeline event);

    public abstract MediaPeriodId mergeEntryState(T entry, MediaPeriodId snapshot);

    public final void registerEntry(T key, MediaSource mgr) {
        // Each key may be registered only once until release clears the map.
        Assertions.checkArgument(!this.entries.containsKey(key));
        MediaSourceCaller eventListener = (s, e) -> this.onEntryEvent(key, s, e);
        ForwardingListener invalidationListener = new ForwardingListener(this, key);
        this.entries.put(key, new SourceEntry<>(mgr, eventListener, invalidationListener));
        // handler must be set before registering, or requireNonNull throws.
        mgr.addEventListener(Objects.requireNonNull(this.handler), invalidationListener);
        mgr.addDrmEventListener(Objects.requireNonNull(this.handler), invalidationListener);
        mgr.prepareSource(eventListener, this.dataSource);
        // A child prepared while no caller has enabled this host is disabled at once, keeping it
        // in step with enableInternal and disableInternal.
        if (!isEnabled()) {
            mgr.disable(eventListener);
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

        // Clearing the map lets the same keys be registered again.
        this.entries.clear();
    }
}
