/*
 * Runs a group of view property animators as one unit. start applies the shared delay and
 * interpolator to each animator, attaches one shared listener adapter, and marks the set running.
 * The adapter reports a single start to the outer listener at the first animator start, and a
 * single end once the number of ended animators reaches the list size. It then resets itself and
 * clears running. Animators must be in the list before start, because the end count is compared
 * with the list size.
 */
package ui.animation;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class ViewAnimationSet {
    public ViewPropertyAnimatorListener listener;
    public Interpolator interpolator;
    public boolean running;
    /**
     * -1 means no delay is set; any value of 0 or more, including 0, is applied to every animator.
     */
    public long startDelay = -1;
    public final ArrayList<ViewPropertyAnimatorCompat> animators = new ArrayList();
    public final ViewPropertyAnimatorListenerAdapter animatorListener = new ViewPropertyAnimatorListenerAdapter() {
        // Counts finished animators across the set and resets to 0 when it reaches the list size,
        // so a set of 3 reports its end on the third onAnimationEnd.
        public int endCount = 0;
        public boolean started = false;

        @Override
        public void onAnimationStart(View view) {
            if (!this.started) {
                this.started = true;
                ViewPropertyAnimatorListener outerListener = ViewAnimationSet.this.listener;
                if (outerListener != null) {
                    // The outer listener receives null as the view, since the event stands for the
                    // whole set rather than one view.
                    outerListener.onAnimationStart(null);
                }
            }
        }

        @Override
        public void onAnimationEnd(View view) {
            int newEndCount = this.endCount + 1;
            this.endCount = newEndCount;
            // Notify the outer listener once every animator has finished.
            if (newEndCount == ViewAnimationSet.this.animators.size()) {
                ViewPropertyAnimatorListener outerListener = ViewAnimationSet.this.listener;
                if (outerListener != null) {
                    outerListener.onAnimationEnd(null);
                }
                this.endCount = 0;
                this.started = false;
                ViewAnimationSet.this.running = false;
            }
        }
    };

    public void start() {
        // A call while running does nothing, so a second start cannot restart animators mid-run.
        if (!this.running) {
            for (ViewPropertyAnimatorCompat animator : this.animators) {
                long delay = this.startDelay;
                if (delay >= 0) {
                    animator.setStartDelay(delay);
                }
                Interpolator interpolator = this.interpolator;
                if (interpolator != null) {
                    animator.setInterpolator(interpolator);
                }
                // The adapter is attached even without a listener, as its end resets running.
                animator.setListener(this.animatorListener);
                // An animator whose view is no longer referenced does not start.
                animator.start();
            }
            this.running = true;
        }
    }

    public void cancel() {
        // While not running, this does nothing.
        if (this.running) {
            for (ViewPropertyAnimatorCompat animator : this.animators) {
                animator.cancel();
            }
            this.running = false;
        }
    }
}
