/*
 * Measures how long ad units stay visible and reports each exposure as an event. The track methods
 * check the id and post a runnable to the scheduler's worker thread. There, AdVisibleRunnable
 * fills the shared count and start-time maps. flushExposures reads those maps and tries to log one
 * event per tracked unit plus one total event. It then resets every start time to the flush time,
 * so the next flush counts only new time.
 */
package app.measurement;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

public final class AdExposureTracker extends MeasurementTask {
    /**
     * Visibility count per ad unit id, keyed the same way as adStartTimes.
     */
    public final Map<String, Integer> adViewCounts = new ArrayMap<>();
    /**
     * Time each unit was first seen visible; flushExposures subtracts it from now to get that
     * unit's exposure.
     */
    public final Map<String, Long> adStartTimes = new ArrayMap<>();
    /**
     * Start of the total exposure window. It is set when the first unit becomes visible and reset
     * on each flush while any unit is tracked.
     */
    public long activeStartTime;

    public AdExposureTracker(MeasurementRuntime runtime) {
        super(runtime);
    }

    public final void trackAdUnitVisible(final String adUnitId, final long timestamp) {
        if (adUnitId == null || adUnitId.length() == 0) {
            this.runtime.getLogger().errorLogger.log("Ad unit id must be a non-empty string");
        } else {
            this.runtime.scheduler().execute(new AdVisibleRunnable(this, adUnitId, timestamp));
        }
    }

    public final void trackAdUnitHidden(final String adUnitId, final long timestamp) {
        if (adUnitId == null || adUnitId.length() == 0) {
            this.runtime.getLogger().errorLogger.log("Ad unit id must be a non-empty string");
        } else {
            this.runtime.scheduler().execute(new AdUnitHiddenRunnable(this, adUnitId, timestamp));
        }
    }

    public final void logAdUnitExposure(String adUnitId, long exposureMs, ScreenInfo screenInfo) {
        if (screenInfo == null) {
            this.runtime.getLogger().debugLogger.log("Not logging ad unit exposure. No active activity");
        } else if (exposureMs < 1000) {
            this.runtime.getLogger().debugLogger.logWith1("Not logging ad unit exposure. Less than 1000 ms. exposure", exposureMs);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("_ai", adUnitId);
            bundle.putLong("_xt", exposureMs);
            ScreenTracker.addScreenParams(screenInfo, bundle, true);
            this.runtime.eventLogger().logEvent("am", "_xu", bundle);
        }
    }

    public final void logAdExposure(long exposureMs, ScreenInfo screenInfo) {
        if (screenInfo == null) {
            this.runtime.getLogger().debugLogger.log("Not logging ad exposure. No active activity");
        } else if (exposureMs < 1000) {
            this.runtime.getLogger().debugLogger.logWith1("Not logging ad exposure. Less than 1000 ms. exposure", exposureMs);
        } else {
            Bundle bundle = new Bundle();
            bundle.putLong("_xt", exposureMs);
            ScreenTracker.addScreenParams(screenInfo, bundle, true);
            this.runtime.eventLogger().logEvent("am", "_xa", bundle);
        }
    }

    public final void flushExposures(long now) {
        ScreenInfo screenInfo = this.runtime.screenTracker().getCurrentScreenInfo(false);
        // With a start of 5000 and now at 8000, the unit's event carries 3000 ms.
        for (String adUnitId : this.adStartTimes.keySet()) {
            logAdUnitExposure(adUnitId, now - this.adStartTimes.get(adUnitId).longValue(), screenInfo);
        }
        // The total event is only logged while some unit is tracked, so an empty map logs nothing.
        if (!this.adStartTimes.isEmpty()) {
            logAdExposure(now - this.activeStartTime, screenInfo);
        }
        // Resetting to now keeps the next flush from counting the same time twice.
        restartExposureTimers(now);
    }

    public final void restartExposureTimers(long now) {
        for (String adUnitId : this.adStartTimes.keySet()) {
            this.adStartTimes.put(adUnitId, Long.valueOf(now));
        }
        if (!this.adStartTimes.isEmpty()) {
            this.activeStartTime = now;
        }
    }
}
