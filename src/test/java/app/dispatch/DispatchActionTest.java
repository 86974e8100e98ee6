/*
 * Checks that DispatchAction, given an event time, a media item and a reason, calls the listener's
 * onMediaItemTransition with exactly those three values when invoked. The listener overrides only
 * that callback and records its arguments in call order, so the assertions compare identity for
 * the two objects and value for the reason.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchActionTest {
    @Test
    public void forwardsTheMediaItemTransitionToTheListener() {
        // An event time over the empty timeline with zero positions and no media period is enough,
        // because the listener only passes it through.
        AnalyticsListener.EventTime time = new AnalyticsListener.EventTime(1L, Timeline.EMPTY, 0, null, 0L,
                Timeline.EMPTY, 0, null, 0L, 0L);
        MediaItem item = new MediaItem.Builder().setMediaId("track-1").build();
        List<Object> seen = new ArrayList<>();
        AnalyticsListener listener = new AnalyticsListener() {
            @Override
            public void onMediaItemTransition(EventTime eventTime, MediaItem mediaItem, int reason) {
                seen.add(eventTime);
                seen.add(mediaItem);
                seen.add(reason);
            }
        };
        new DispatchAction(time, item, 2).invoke(listener);
        assertSame(time, seen.get(0));
        assertSame(item, seen.get(1));
        assertEquals(2, seen.get(2));
    }
}
