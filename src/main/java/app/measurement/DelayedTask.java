/*
 * Base for one-shot timers. A subclass supplies execute(), while schedule and cancel manage one
 * shared Runner on a main-looper Handler. scheduledTime is the armed flag that the Runner checks
 * before it calls execute().
 */
package app.measurement;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs execute() on the worker thread once a delay has passed, unless cancelled or scheduled again
 * before. The delay is kept by a main-thread handler, which hands the run to the worker thread.
 */
public abstract class DelayedTask {
    public final MeasurementRuntime runtime;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable runner = new Runner();
    /**
     * Nonzero means a run is armed. cancel sets it to zero, so a Runner that was already handed to
     * the worker still finds zero and skips execute().
     */
    public volatile long scheduledTime;

    public DelayedTask(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public abstract void execute();

    public final void schedule(long delayMillis) {
        // Cancelling first keeps at most one post pending. A negative delay therefore only
        // cancels.
        cancel();
        if (delayMillis >= 0) {
            scheduledTime = runtime.clock.currentTimeMillis();
            if (!handler.postDelayed(runner, delayMillis)) {
                runtime.getLogger().errorLogger.logWith1("Failed to schedule delayed post. time", delayMillis);
            }
        }
    }

    public final void cancel() {
        scheduledTime = 0;
        handler.removeCallbacks(runner);
    }

    private final class Runner implements Runnable {
        @Override
        public void run() {
            // The handler delivers on the main thread, so the first pass passes this same Runner
            // to the worker and returns. The second pass, on the worker, does the check.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runtime.scheduler().execute(this);
                return;
            }
            boolean scheduled = scheduledTime != 0;
            scheduledTime = 0;
            if (scheduled) {
                execute();
            }
        }
    }
}
