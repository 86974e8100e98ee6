/*
 * Robolectric tests of ViewAnimationSet, which starts a list of view property animators together
 * and reports the group as one animation to a single listener. Each test fills the set's public
 * animators list, starts it, and advances the paused main looper's clock, so the animations finish
 * without real waiting. The running flag is read afterwards to check that the set has come to
 * rest.
 */
package ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ViewAnimationSetTest {
    @Test
    public void setReportsOneStartAndOneEndForAllItsAnimators() {
        View first = new View(RuntimeEnvironment.getApplication());
        View second = new View(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        ViewAnimationSet set = new ViewAnimationSet();
        set.animators.add(ViewCompat.animate(first).alpha(0f).setDuration(100));
        // The durations differ, 100 and 200 ms, so the set's end must wait for the longer animator
        // rather than for the first one to finish.
        set.animators.add(ViewCompat.animate(second).translationX(10f).setDuration(200));
        set.listener = new ViewPropertyAnimatorListener() {
            @Override public void onAnimationStart(View view) { events.add("start"); }
            @Override public void onAnimationEnd(View view) { events.add("end"); }
            @Override public void onAnimationCancel(View view) { events.add("cancel"); }
        };
        set.start();
        // 500 ms moves the main looper's clock past both animations, and Robolectric runs their
        // frames as the clock advances.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        // There must be one start and one end for the whole set, not one per animator, and no
        // cancel.
        assertEquals(List.of("start", "end"), events);
        assertEquals(0f, first.getAlpha(), 0f);
        assertEquals(10f, second.getTranslationX(), 0f);
        assertFalse(set.running);
    }

    @Test
    public void setWithoutAListenerCanBeStartedAgain() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewAnimationSet set = new ViewAnimationSet();
        set.animators.add(ViewCompat.animate(view).alpha(0f).setDuration(100));
        set.start();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        assertFalse(set.running);

        // The finished animator is replaced at the same index, and starting again must run it even
        // though no listener was ever set.
        set.animators.set(0, ViewCompat.animate(view).alpha(1f).setDuration(100));
        set.start();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        assertEquals(1f, view.getAlpha(), 0f);
    }
}
