/*
 * Bridges Android activity lifecycle callbacks, which arrive on the main thread, to ScreenTracker.
 * It restores state on create, switches screens on resume and pause, saves state on save, and
 * removes the activity's map entry on destroy. Started and stopped are ignored.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the app's activities for the screen tracker: a resumed activity becomes the current
 * screen, a paused one is left, and each activity's screen is saved and restored with its state.
 */
public final class ScreenLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final MeasurementRuntime runtime;

    public ScreenLifecycleCallbacks(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        runtime.screenTracker().restoreScreenState(activity, savedInstanceState);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ScreenTracker tracker = runtime.screenTracker();
        tracker.setCurrentScreen(activity, tracker.getScreenInfo(activity), false);
    }

    /**
     * The screen is kept as the previous one, and the worker flushes the ad exposures up to now.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        ScreenTracker tracker = runtime.screenTracker();
        // These tracker fields are written here, on the main thread; the flush runs later on the
        // worker.
        tracker.previousScreen = tracker.currentScreen;
        tracker.currentScreen = null;
        // The pause time is read now on the main thread, so a busy worker queue does not stretch
        // the measured time.
        runtime.scheduler().execute(new ActionRunnable(tracker, runtime.clock.elapsedRealtime(), 1));
    }

    /**
     * Saves what restoreScreenState reads back: the name, the class name as referrer_name and the id.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ScreenTracker tracker = runtime.screenTracker();
        ScreenInfo screen = tracker.screenInfos.get(activity);
        // Nothing is saved when screen reporting is off in the manifest, when there is no
        // outState, or when the activity never got a ScreenInfo.
        if (!runtime.config.isScreenServiceEnabled() || outState == null || screen == null) {
            return;
        }
        Bundle saved = new Bundle();
        saved.putLong("id", screen.id);
        saved.putString("name", screen.name);
        saved.putString("referrer_name", screen.className);
        // Kept under one nested key, so it stays apart from the activity's own saved values.
        outState.putBundle("com.google.app_measurement.screen_service", saved);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing the entry stops the map from holding destroyed activities.
        runtime.screenTracker().screenInfos.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
