/*
 * Runs on the worker thread to record that an ad unit became visible, updating the tracker's count
 * and start-time maps.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class AdVisibleRunnable implements Runnable {
    public final AdExposureTracker owner;
    public final String adUnitId;
    public final long timestamp;

    public AdVisibleRunnable(AdExposureTracker adExposureTracker, String adUnitId, long timestamp) {
        this.owner = adExposureTracker;
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
    }

    /**
     * Must run on the worker thread, because checkOnWorkerThread throws anywhere else.
     */
    @Override
    public final void run() {
        AdExposureTracker adExposureTracker = this.owner;
        String unitId = this.adUnitId;
        long time = this.timestamp;
        adExposureTracker.checkOnWorkerThread();
        Preconditions.checkNotEmpty(unitId);
        // An empty count map means no ad was visible, so this time starts the total exposure
        // window.
        if (adExposureTracker.adViewCounts.isEmpty()) {
            adExposureTracker.activeStartTime = time;
        }
        Integer count = adExposureTracker.adViewCounts.get(unitId);

        // A unit already counted only has its count raised and keeps its start time, e.g. A:1
        // becomes A:2.
        if (count != null) {
            adExposureTracker.adViewCounts.put(unitId, count + 1);
        } else if (adExposureTracker.adViewCounts.size() >= 100) {
            adExposureTracker.runtime.getLogger().warnLogger.log("Too many ads visible");
        } else {
            adExposureTracker.adViewCounts.put(unitId, Integer.valueOf(1));
            adExposureTracker.adStartTimes.put(unitId, Long.valueOf(time));
        }
    }
}
