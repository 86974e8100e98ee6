/*
 * Robolectric tests that drive AdOverlayDelegate through activity lifecycle calls by hand and
 * compare the listener's recorded callbacks, in order, against an expected list. The first test
 * follows a launch from create to saved state. The second covers starts that end with the activity
 * finishing at once.
 */
package ads.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import app.ads2.OverlayListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AdOverlayDelegateTest {
    /**
     * JUnit creates a new test instance for each test method, so this list starts empty in each
     * test.
     */
    private final List<String> events = new ArrayList<>();
    private final OverlayListener listener = new OverlayListener() {
        public void onShown() { events.add("shown"); }
        public void onOverlayOpened() { events.add("opened"); }
        public void onPaused() { events.add("paused"); }
        public void onResumed() { events.add("resumed"); }
        public void onClosed(int overlayType) { events.add("closed " + overlayType); }
        public void onLaunch() { events.add("launch"); }
    };

    @Test
    public void launchesTheIntentAndReportsTheOverlayOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        Intent target = new Intent(Intent.ACTION_VIEW);
        // The two lambdas record "created" and "launched" in the same list, so their order
        // relative to the listener's callbacks is checked too.
        AdOverlayInfoParcel info = new AdOverlayInfoParcel(listener, () -> events.add("created"), new LaunchInfo(target, null), () -> events.add("launched"));
        AdOverlayDelegate delegate = new AdOverlayDelegate(activity, info);
        delegate.onCreate(null);
        // Robolectric records started activities, and getNextStartedActivity returns the intent
        // the delegate started.
        assertEquals(Intent.ACTION_VIEW, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(activity.isFinishing());

        delegate.onBackPressed();
        delegate.onBackPressed();
        // The activity is checked only after both back presses, and it is finishing by then.
        assertTrue(activity.isFinishing());
        delegate.onPause();
        delegate.onDestroy();
        Bundle saved = new Bundle();
        delegate.onSaveInstanceState(saved);
        // The saved bundle carries hasResumed as true under the overlay key, the same key the
        // second test uses to restore state.
        assertTrue(saved.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed"));
        // The full sequence is checked only here: no "resumed" or "launch" entry appears, and the
        // close carries overlay type 4.
        assertEquals(List.of("created", "opened", "launched", "shown", "paused", "closed 4"), events);
    }

    @Test
    public void finishesWithNothingToLaunchOrAfterARestoredBackPress() {
        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        // A LaunchInfo with no intent leaves nothing to launch, and the activity finishes.
        new AdOverlayDelegate(first, new AdOverlayInfoParcel(listener, null, new LaunchInfo(null, null), null)).onCreate(null);
        assertTrue(first.isFinishing());

        Activity second = Robolectric.buildActivity(Activity.class).create().get();
        Bundle restored = new Bundle();
        restored.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", true);
        // A restored bundle with hasResumed set makes onCreate finish the activity even though an
        // intent is present.
        new AdOverlayDelegate(second, new AdOverlayInfoParcel(listener, null, new LaunchInfo(new Intent(Intent.ACTION_VIEW), null), null)).onCreate(restored);
        assertTrue(second.isFinishing());
        // Only the fresh create told the listener it opened.
        assertEquals(List.of("opened"), events);

        Activity third = Robolectric.buildActivity(Activity.class).create().get();
        new InvalidTypeOverlay(third).onCreate(null);
        assertTrue(third.isFinishing());

        // Started without a parcel: it finishes, and its destroy reports nothing.
        Activity fourth = Robolectric.buildActivity(Activity.class).create().get();
        AdOverlayDelegate withoutParcel = new AdOverlayDelegate(fourth, null);
        withoutParcel.onCreate(null);
        assertTrue(fourth.isFinishing());
        withoutParcel.onDestroy();
        assertEquals(List.of("opened"), events);
    }
}
