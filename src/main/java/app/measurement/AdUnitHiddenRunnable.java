/*
 * Runs on the tracker's worker thread. It updates the tracker's per-unit counts, its per-unit
 * start times and activeStartTime, then logs durations measured up to timestamp.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Ends one exposure of an ad unit on the worker thread. When the unit's last exposure ends its time
 * is logged, and when no unit is left the time since the first ad appeared is logged too.
 */
public final class AdUnitHiddenRunnable implements Runnable {
    public final AdExposureTracker owner;
    public final String adUnitId;
    public final long timestamp;

    public AdUnitHiddenRunnable(AdExposureTracker adExposureTracker, String adUnitId, long timestamp) {
        this.owner = adExposureTracker;
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        AdExposureTracker tracker = this.owner;
        tracker.checkOnWorkerThread();
        // A null or empty id throws before any map is touched.
        Preconditions.checkNotEmpty(adUnitId);
        Integer count = tracker.adViewCounts.get(adUnitId);
        // For an unknown id, the error is logged and nothing else changes.
        if (count == null) {
            tracker.runtime.getLogger().errorLogger.logWith1("Call to endAdUnitExposure for unknown ad unit id", adUnitId);
            return;
        }
        // When this is not the last exposure, the count drops by one (3 becomes 2, for example)
        // and nothing is logged.
        if (count > 1) {
            tracker.adViewCounts.put(adUnitId, count - 1);
            return;
        }
        // Read once here and passed to both logs below.
        ScreenInfo screen = tracker.runtime.screenTracker().getCurrentScreenInfo(false);
        tracker.adViewCounts.remove(adUnitId);
        Long start = tracker.adStartTimes.remove(adUnitId);
        if (start == null) {
            tracker.runtime.getLogger().errorLogger.log("First ad unit exposure time was never set");
        } else {
            // The duration is timestamp minus the first start; for example, 4500 − 1000 = 3500.
            tracker.logAdUnitExposure(adUnitId, timestamp - start, screen);
        }
        if (tracker.adViewCounts.isEmpty()) {
            // A value of 0 marks an unset start. Resetting it to 0 after logging lets the next
            // first ad set a fresh start.
            if (tracker.activeStartTime == 0) {
                tracker.runtime.getLogger().errorLogger.log("First ad exposure time was never set");
            } else {
                tracker.logAdExposure(timestamp - tracker.activeStartTime, screen);
                tracker.activeStartTime = 0;
            }
        }
    }
}
