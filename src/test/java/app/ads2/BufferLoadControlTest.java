/*
 * Robolectric tests for BufferLoadControl's thresholds: when buffered media allows playback to
 * start, when loading continues, and how selected tracks set the byte budget. Durations are in
 * microseconds, so 2_500_000 is 2.5 s.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.Allocation;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BufferLoadControlTest {
    /**
     * Each test gets a fresh control, since JUnit makes a new instance for each test method.
     */
    private final BufferLoadControl control = new BufferLoadControl();

    /**
     * A dynamic proxy Renderer that answers getTrackType with the given type; every other method
     * returns null.
     */
    private static Renderer renderer(int trackType) {
        return (Renderer) Proxy.newProxyInstance(Renderer.class.getClassLoader(), new Class<?>[]{Renderer.class},
                (proxy, method, args) -> method.getName().equals("getTrackType") ? trackType : null);
    }

    @Test
    public void startsAfterTwoAndAHalfSecondsOrFiveAfterARebuffer() {
        assertFalse(control.shouldStartPlayback(2_400_000L, 1.0f, false, C.TIME_UNSET));
        assertTrue(control.shouldStartPlayback(2_500_000L, 1.0f, false, C.TIME_UNSET));
        // After a rebuffer the threshold doubles to 5 s, so 4.9 s buffered is not enough.
        assertFalse(control.shouldStartPlayback(4_900_000L, 1.0f, true, C.TIME_UNSET));
        assertTrue(control.shouldStartPlayback(5_000_000L, 1.0f, true, C.TIME_UNSET));
        // At double speed the buffered media plays in half the time.
        assertFalse(control.shouldStartPlayback(4_000_000L, 2.0f, false, C.TIME_UNSET));
        // A live offset of 2 s caps the requirement at 1 s.
        assertTrue(control.shouldStartPlayback(1_000_000L, 1.0f, false, 2_000_000L));
    }

    @Test
    public void loadsUpToFiftySecondsWhileTheByteBudgetLasts() {
        assertTrue(control.shouldContinueLoading(0L, 10_000_000L, 1.0f));
        // Loading goes on at 10 s buffered and stops at 50 s.
        assertFalse(control.shouldContinueLoading(0L, 50_000_000L, 1.0f));

        // 13107200 bytes is 12.5 MiB, taken here as 200 allocations of 65536 bytes each.
        Allocation[] taken = new Allocation[13107200 / 65536];
        for (int i = 0; i < taken.length; i++) {
            taken[i] = control.getAllocator().allocate();
        }
        // With the 12.5 MiB budget used up, loading stops early and playback may start at once.
        assertFalse(control.shouldContinueLoading(0L, 10_000_000L, 1.0f));
        assertTrue(control.shouldStartPlayback(0L, 1.0f, false, C.TIME_UNSET));
    }

    @Test
    public void selectedTracksSetTheByteBudgetAndAResetRestoresIt() {
        control.onTracksSelected(new Renderer[]{renderer(C.TRACK_TYPE_AUDIO), renderer(C.TRACK_TYPE_VIDEO)}, TrackGroupArray.EMPTY,
                new ExoTrackSelection[]{null, null});
        // With no track selections the budget stays at 13107200 bytes, or 12.5 MiB.
        assertEquals(13107200, control.targetBufferBytes);
        ExoTrackSelection selection = (ExoTrackSelection) Proxy.newProxyInstance(ExoTrackSelection.class.getClassLoader(),
                new Class<?>[]{ExoTrackSelection.class}, (proxy, method, args) -> null);
        control.onTracksSelected(new Renderer[]{renderer(C.TRACK_TYPE_AUDIO), renderer(C.TRACK_TYPE_VIDEO)}, TrackGroupArray.EMPTY,
                new ExoTrackSelection[]{selection, selection});
        // With both audio and video selected, the budget grows to 144179200 bytes, or 137.5 MiB.
        assertEquals(144179200, control.targetBufferBytes);
        control.onPrepared();
        // onPrepared puts the budget back to 12.5 MiB.
        assertEquals(13107200, control.targetBufferBytes);
        // No back buffer is kept.
        assertEquals(0L, control.getBackBufferDurationUs());
        assertFalse(control.retainBackBufferFromKeyframe());
    }
}
