package app.dispatch;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Holds one dispatch's arguments for each listener; every listener passed in must be an
 * AnalyticsListener, or invoke throws ClassCastException.
 */
public final class DispatchAction implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final MediaItem mediaItem;
    public final int reason;

    public DispatchAction(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int reason) {
        this.eventTime = eventTime;
        this.mediaItem = mediaItem;
        this.reason = reason;
    }

    // Forwards the stored arguments to the given listener.
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onMediaItemTransition(eventTime, mediaItem, reason);
    }
}
