/*
 * Exercises AnalyticsEvents in its separate roles: mapping between short and full event names, its
 * RECEIVER and RENDERER constants, its Task continuation, and its constructor's argument check.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.tasks.Tasks;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {
    @Test
    public void mapsEventNamesBothWaysAndRunsItsCallbacks() throws Exception {
        assertEquals("screen_view", AnalyticsEvents.toEventName("_vs"));
        assertEquals("_ai", AnalyticsEvents.toShortName("ad_impression"));
        assertEquals("ga_campaign", AnalyticsEvents.toEventName("_cmp"));
        // A name with no mapping yields null instead of throwing.
        assertNull(AnalyticsEvents.toEventName("unknown"));

        AtomicInteger runs = new AtomicInteger();
        AnalyticsEvents.RECEIVER.accept((Function0<Unit>) () -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        });
        // The count is already 1 when accept returns, so the receiver runs the function on the
        // calling thread.
        assertEquals(1, runs.get());
        assertEquals(0L, AnalyticsEvents.RENDERER.get());
        // A failed task makes the continuation return null rather than rethrow the task's
        // exception.
        assertNull(new AnalyticsEvents().then(Tasks.forException(new IllegalStateException("settings"))));

        // A third argument equal to the text length (6 for "a word") is accepted, while 4 for the
        // three-character "abc" is rejected.
        new AnalyticsEvents("a word", 0, 6, Locale.US);
        assertThrows(IllegalArgumentException.class, () -> new AnalyticsEvents("abc", 0, 4, Locale.US));
    }
}
