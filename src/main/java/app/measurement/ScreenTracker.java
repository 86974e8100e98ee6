/*
 * Tracks which screen each Activity shows and logs screen-view events named "_vs".
 * setCurrentScreen swaps currentScreen and previousScreen on the caller's thread, then schedules a
 * ScreenChangeTask with the change time. logScreenView runs on the worker thread and records
 * engagement for the last logged screen. It logs "_vs" with current and previous screen parameters
 * when the screen changed, then hands the screen to the service connector. Much of the behaviour
 * switches on ConfigFlags.SCREEN_VIEW_FLAG.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import app.ads2.ServiceTask;

public final class ScreenTracker extends InitializableComponent {
    public Activity currentActivity;
    /**
     * Keyed by Activity instance; entries are created lazily by getScreenInfo or restored from
     * saved state.
     */
    public final Map<Activity, ScreenInfo> screenInfos;
    public final Object lock = new Object();
    public volatile ScreenInfo currentScreen = null;
    public ScreenInfo previousScreen = null;
    public boolean sessionStarted = false;
    public String currentScreenName = null;
    /**
     * Set at the end of every logScreenView call, even when no event was logged.
     */
    public ScreenInfo lastLoggedScreen = null;
    public volatile boolean screenForced = false;
    /**
     * Holds the last manual screen logged while the screen-view flag is on.
     */
    public ScreenInfo fallbackScreen = null;
    /**
     * When set and the flag is on, it replaces the per-activity screen returned by getScreenInfo.
     */
    public volatile ScreenInfo forcedScreen = null;

    public ScreenTracker(MeasurementRuntime runtime) {
        super(runtime);
        this.screenInfos = new ConcurrentHashMap();
    }

    // Writes the screen's name, class and id into the bundle, or clears them when there is no screen.
    public static void addScreenParams(ScreenInfo screen, Bundle screenParameters, boolean overrideExisting) {
        // An existing "_sc" is kept unless overrideExisting is true; a null screen without
        // override leaves the bundle untouched.
        if (screen != null && (!screenParameters.containsKey("_sc") || overrideExisting)) {
            if (screen.name != null) {
                screenParameters.putString("_sn", screen.name);
            } else {
                screenParameters.remove("_sn");
            }
            if (screen.className != null) {
                screenParameters.putString("_sc", screen.className);
            } else {
                screenParameters.remove("_sc");
            }
            screenParameters.putLong("_si", screen.id);
        } else if (screen == null && overrideExisting) {
            screenParameters.remove("_sn");
            screenParameters.remove("_sc");
            screenParameters.remove("_si");
        }
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    public final String getActivityName(Class<?> clazz, String fallback) {
        // The result is the last dot-separated segment, cut to 100 characters: "a.b.MainActivity"
        // gives "MainActivity". Classes without a canonical name get "Activity".
        String canonicalName = clazz.getCanonicalName();
        if (canonicalName == null) {
            return "Activity";
        }
        String[] split = canonicalName.split("\\.");
        String simpleName = split.length > 0 ? split[split.length - 1] : "";
        if (simpleName.length() > 100) {
            simpleName = simpleName.substring(0, 100);
        }
        return simpleName;
    }

    public final void setScreenName(String screenName, ScreenInfo screen) {
        checkOnWorkerThread();
        synchronized (this) {
            // A different name never replaces one already set; only the first name, or the same
            // one again, is stored.
            if (this.currentScreenName == null || this.currentScreenName.equals(screenName)) {
                this.currentScreenName = screenName;
            }
        }
    }

    public final ScreenInfo getScreenInfo(Activity activity) {
        Objects.requireNonNull(activity, "null reference");
        ScreenInfo screen = this.screenInfos.get(activity);
        // A new entry has a null name, the activity's class name and a fresh id, and stays in the
        // map even when forcedScreen is returned instead.
        if (screen == null) {
            ScreenInfo created = new ScreenInfo(null, getActivityName(activity.getClass(), "Activity"), runtime.getUtils().nextId());
            this.screenInfos.put(activity, created);
            screen = created;
        }
        if (!runtime.config.isEnabled(null, ConfigFlags.SCREEN_VIEW_FLAG)) {
            return screen;
        }
        return this.forcedScreen != null ? this.forcedScreen : screen;
    }

    public final ScreenInfo getCurrentScreenInfo(boolean preferCurrentScreen) {
        checkInitialized();
        checkOnWorkerThread();
        // With the flag off or preferCurrentScreen false, the result may be null; otherwise
        // fallbackScreen covers a missing lastLoggedScreen.
        if (!runtime.config.isEnabled(null, ConfigFlags.SCREEN_VIEW_FLAG) || !preferCurrentScreen) {
            return this.lastLoggedScreen;
        }
        ScreenInfo screen = this.lastLoggedScreen;
        return screen != null ? screen : this.fallbackScreen;
    }

    public final void restoreScreenState(Activity activity, Bundle bundle) {
        Bundle saved;
        if (!runtime.config.isScreenServiceEnabled()) {
            return;
        }
        // The saved "referrer_name" fills the constructor slot getScreenInfo uses for the activity
        // name, and replaces any existing entry.
        if (bundle != null && (saved = bundle.getBundle("com.google.app_measurement.screen_service")) != null) {
            this.screenInfos.put(activity, new ScreenInfo(saved.getString("name"), saved.getString("referrer_name"), saved.getLong("id")));
        }
    }

    public final void recordScreenTime(ScreenInfo screen, boolean pauseCurrentSession, long timestamp) {
        // Pending ad exposures are flushed up to now before engagement is recorded.
        runtime.adExposureTracker().flushExposures(runtime.clock.elapsedRealtime());
        // Only a screen still pending engagement makes the timer record even under 1000 ms.
        boolean forceRecord = screen != null && screen.pendingEngagement;
        // pendingEngagement is cleared only when the timer reports that it recorded.
        if (runtime.sessionTracker().engagementTimer.record(forceRecord, pauseCurrentSession, timestamp) && screen != null) {
            screen.pendingEngagement = false;
        }
    }

    public final void setCurrentScreen(Activity activity, ScreenInfo screenInfo, boolean forceTransition) {
        // The previous screen is chosen before the swap: the current one, or previousScreen when
        // none is current.
        ScreenInfo previous = this.currentScreen == null ? this.previousScreen : this.currentScreen;
        if (screenInfo.className == null) {
            // A missing class name is filled from the activity, or stays null without one.
            screenInfo = new ScreenInfo(screenInfo.name, activity != null ? getActivityName(activity.getClass(), "Activity") : null, screenInfo.id, screenInfo.manual, screenInfo.timestamp);
        }
        this.previousScreen = this.currentScreen;
        this.currentScreen = screenInfo;
        // The time is taken now so the task sees when the change happened, not when it runs.
        long elapsedTime = runtime.clock.elapsedRealtime();
        runtime.scheduler().execute(new ScreenChangeTask(this, screenInfo, previous, elapsedTime, forceTransition));
    }

    public final void logScreenView(ScreenInfo screen, ScreenInfo previous, long elapsedTime, boolean trackEngagement, Bundle params) {
        String origin;
        long timestamp;
        checkOnWorkerThread();
        // Engagement is only recorded when a screen was already logged.
        boolean recordEngagement = trackEngagement && this.lastLoggedScreen != null;
        if (recordEngagement) {
            recordScreenTime(this.lastLoggedScreen, true, elapsedTime);
        }
        // Only log a screen view when the screen actually changed.
        if (previous == null || previous.id != screen.id || !MeasurementUtils.safeEquals(previous.className, screen.className) || !MeasurementUtils.safeEquals(previous.name, screen.name)) {
            // With the flag off, caller params are dropped and the event carries only screen
            // parameters.
            Bundle bundleCopy = new Bundle();
            if (runtime.config.isEnabled(null, ConfigFlags.SCREEN_VIEW_FLAG)) {
                bundleCopy = params != null ? new Bundle(params) : new Bundle();
            }
            addScreenParams(screen, bundleCopy, true);
            if (previous != null) {
                if (previous.name != null) {
                    bundleCopy.putString("_pn", previous.name);
                }
                if (previous.className != null) {
                    bundleCopy.putString("_pc", previous.className);
                }
                bundleCopy.putLong("_pi", previous.id);
            }
            if (recordEngagement) {
                EngagementTimer engagementTimer = runtime.sessionTracker().engagementTimer;
                // If lastTime is 5000 and elapsedTime 8000, 3000 ms is added; lastTime advances
                // either way, and non-positive gaps add nothing.
                long engagementTime = elapsedTime - engagementTimer.lastTime;
                engagementTimer.lastTime = elapsedTime;
                if (engagementTime > 0) {
                    runtime.getUtils().putEngagementTime(bundleCopy, engagementTime);
                }
            }
            // Flag off always gives "auto"; flag on gives "app" for manual screens and marks
            // "_mst" when the screen service is off.
            if (!runtime.config.isEnabled(null, ConfigFlags.SCREEN_VIEW_FLAG)) {
                origin = "auto";
            } else {
                if (!runtime.config.isScreenServiceEnabled()) {
                    bundleCopy.putLong("_mst", 1L);
                }
                origin = screen.manual ? "app" : "auto";
            }
            EventRecorder recorder;
            if (runtime.config.isEnabled(null, ConfigFlags.SCREEN_VIEW_FLAG)) {
                timestamp = runtime.clock.currentTimeMillis();
                // A manual screen with a non-zero timestamp is logged at its own time, not the
                // clock's.
                if (screen.manual && screen.timestamp != 0L) {
                    timestamp = screen.timestamp;
                }
                recorder = runtime.eventLogger();
            } else {
                recorder = runtime.eventLogger();
                recorder.checkOnWorkerThread();
                timestamp = recorder.runtime.clock.currentTimeMillis();
            }
            recorder.logEvent(origin, "_vs", timestamp, bundleCopy);
        }
        this.lastLoggedScreen = screen;
        if (runtime.config.isEnabled(null, ConfigFlags.SCREEN_VIEW_FLAG) && screen.manual) {
            this.fallbackScreen = screen;
        }
        // The screen goes to the service connector even when no "_vs" event was logged.
        ServiceConnector serviceClient = runtime.serviceClient();
        serviceClient.checkOnWorkerThread();
        serviceClient.checkInitialized();
        serviceClient.execute(new ServiceTask(serviceClient, screen, 3));
    }
}
