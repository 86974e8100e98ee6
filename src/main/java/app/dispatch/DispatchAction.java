package app.dispatch;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Holds one dispatch's arguments for each listener; every listener passed in must be a
 * AnalyticsListener, or invoke throws ClassCastException.
 */
public final class DispatchAction implements ListenerSet.Event {
    public final AnalyticsListener.EventTime handler;
    public final MediaItem context;
    public final int flags;

    public DispatchAction(AnalyticsListener.EventTime handler, MediaItem context, int flags) {
        this.handler = handler;
        this.context = context;
        this.flags = flags;
    }

    // Forwards the stored arguments to the given listener.
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onMediaItemTransition(handler, context, flags);
    }
}
