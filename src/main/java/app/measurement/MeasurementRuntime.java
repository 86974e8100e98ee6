/*
 * Wires every measurement component around one shared Context and Clock. The constructor builds
 * the components in a fixed order and calls initializeIfNotDeferred on those that take it, and the
 * typed getters let components reach each other. start() then registers the activity callbacks and
 * posts loadAppIdentity to the worker. There the metadata loader finishes setup, and the created
 * and initialized counts are compared.
 */
package app.measurement;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.atomic.AtomicInteger;

import app.ads2.FlagContext;

/**
 * The measurement runtime: creates every component, hands out each one, and counts how many were
 * created and how many initialized. start() is the entry the app calls at process start.
 */
public final class MeasurementRuntime {
    public final Context context;
    /**
     * currentTimeMillis stamps events and the metadata loader, while elapsedRealtime times
     * engagement and screen changes.
     */
    public final Clock clock = DefaultClock.getInstance();
    public final MeasurementOptions options;
    /** An app id given at start; none is given, so the app's own id is read from its package. */
    public final String presetAppId = null;
    public final String origin = null;
    /** The package whose string resources hold the ids; null means the app's own package. */
    public final String resourcePackageName = null;
    /** Replaces the "FA" log tag when set. */
    public final String logTagOverride = null;
    public int componentCount;
    /**
     * Compared against componentCount in loadAppIdentity; a mismatch is only logged.
     */
    public final AtomicInteger initializedComponentCount = new AtomicInteger();
    public final MeasurementConfig config;
    public final MeasurementPrefs prefs;
    public final AppLogger logger;
    public final AppScheduler scheduler;
    public final MeasurementUtils utils;
    public final AppMetadataLoader appMetadata;
    public final EventRecorder eventRecorder;
    public final ScreenTracker screenTracker;
    public final ServiceConnector serviceConnector;
    public final AdExposureTracker adExposureTracker;
    public final SessionTracker sessionTracker;
    public final ConfigStore configStore;

    /**
     * The logger is made before the scheduler, so it can log while there is none yet.
     */
    public MeasurementRuntime(Context context) {
        Context appContext = context.getApplicationContext();
        // The application context lives as long as the process, so holding it keeps no Activity
        // alive. If there is none, the given context is kept instead.
        this.context = appContext != null ? appContext : context;
        // Only an Application can register activity lifecycle callbacks, so any other context
        // leaves application null.
        this.options = new MeasurementOptions(this.context instanceof Application ? (Application) this.context : null);
        // This sets a process-wide static in another package, so each new runtime replaces the
        // FlagContext that was there before.
        FlagContext.instance = new FlagContext(this.context);
        config = new MeasurementConfig(this);
        prefs = new MeasurementPrefs(this.context);
        logger = new AppLogger(this);
        logger.initializeIfNotDeferred();
        scheduler = new AppScheduler(this);
        scheduler.initializeIfNotDeferred();
        utils = new MeasurementUtils(this);
        appMetadata = new AppMetadataLoader(this, clock.currentTimeMillis());
        appMetadata.initializeIfNotDeferred();
        eventRecorder = new EventRecorder(this);
        eventRecorder.initializeIfNotDeferred();
        screenTracker = new ScreenTracker(this);
        screenTracker.initializeIfNotDeferred();
        serviceConnector = new ServiceConnector(this);
        serviceConnector.initializeIfNotDeferred();
        adExposureTracker = new AdExposureTracker(this);
        // These two are built but not passed to initializeIfNotDeferred here.
        sessionTracker = new SessionTracker(this);
        configStore = new ConfigStore(this);
        configStore.initializeIfNotDeferred();
    }

    /**
     * Builds the runtime on the app's context, follows the app's activities with the screen tracker
     * and loads the app's identity on the worker thread.
     */
    public static MeasurementRuntime start(Context context) {
        MeasurementRuntime runtime = new MeasurementRuntime(context);
        // Without an Application, screens are not followed automatically.
        if (runtime.options.application != null) {
            runtime.options.application.registerActivityLifecycleCallbacks(new ScreenLifecycleCallbacks(runtime));
        }
        // The call is posted rather than run, so identity loading happens on the worker thread
        // after start returns.
        runtime.scheduler.execute(runtime::loadAppIdentity);
        return runtime;
    }

    /**
     * Runs on the worker thread: the metadata loader is the one deferred component, initialized once
     * the identity is read.
     */
    public final void loadAppIdentity() {
        appMetadata.initAppIdentity();
        appMetadata.initialize();
        // A mismatch is only logged and does not stop the runtime.
        if (componentCount != initializedComponentCount.get()) {
            logger.errorLogger.logWith2("Not all components initialized", componentCount, initializedComponentCount.get());
        }
    }

    /**
     * 0 when collection is on; 1 or 4 when the manifest's meta-data deactivates or disables it.
     */
    public final int getMeasurementState() {
        // Deactivation is checked first, so a manifest that sets both switches reports 1, not 4.
        Bundle metaData = config.getMetaData();
        if (metaData != null && metaData.getBoolean("firebase_analytics_collection_deactivated", false)) {
            return 1;
        }
        if (metaData != null && !metaData.getBoolean("firebase_analytics_collection_enabled", true)) {
            return 4;
        }
        return 0;
    }

    public final AppScheduler scheduler() {
        return scheduler;
    }

    public final AppLogger getLogger() {
        return logger;
    }

    public final MeasurementUtils getUtils() {
        return utils;
    }

    public final MeasurementPrefs getPrefs() {
        return prefs;
    }

    public final EventRecorder eventLogger() {
        return eventRecorder;
    }

    public final ScreenTracker screenTracker() {
        return screenTracker;
    }

    public final ServiceConnector serviceClient() {
        return serviceConnector;
    }

    public final AdExposureTracker adExposureTracker() {
        return adExposureTracker;
    }

    public final SessionTracker sessionTracker() {
        return sessionTracker;
    }
}
