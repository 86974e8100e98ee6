/*
 * Times user engagement for SessionTracker on the elapsed-realtime clock. Gaps between calls
 * become "_e" events, which go through the runtime's EventRecorder with the current screen's
 * params.
 */
package app.measurement;

import android.os.Bundle;

/**
 * Measures user engagement in elapsed time. lastTime is the mark the next screen view's engagement
 * time counts from; lastRecordTime the mark of the last engagement event.
 */
public final class EngagementTimer {
    public final SessionTracker owner;
    public long lastTime;
    public long lastRecordTime;

    public EngagementTimer(SessionTracker owner) {
        this.owner = owner;
        // Both marks start when the timer is built, so the first record measures from
        // construction.
        this.lastTime = owner.runtime.clock.elapsedRealtime();
        this.lastRecordTime = this.lastTime;
    }

    /**
     * Logs an engagement event "_e" with the engaged time "_et" and the current screen, on the
     * worker thread. Less than 1000 ms since the last one is not logged unless forced. Without a
     * pause the time counts from lastTime, which then moves to the timestamp. Returns whether it
     * logged.
     */
    public final boolean record(boolean force, boolean pause, long timestamp) {
        owner.checkOnWorkerThread();
        // The 1000 ms check always uses lastRecordTime, even when the logged value later comes
        // from lastTime. For example, lastRecordTime 5000 and timestamp 5600 give 600, and an
        // unforced call returns false.
        long engaged = timestamp - lastRecordTime;
        if (!force && engaged < 1000) {
            owner.runtime.getLogger().verboseLogger.logWith1("Screen exposed for less than 1000 ms. Event not sent. time", engaged);
            return false;
        }
        // With pause set, engaged stays timestamp minus lastRecordTime and lastTime is left alone.
        // The next unpaused call then still counts from the older mark.
        if (!pause) {
            engaged = timestamp - lastTime;
            lastTime = timestamp;
        }
        owner.runtime.getLogger().verboseLogger.logWith1("Recording user engagement, ms", engaged);
        Bundle params = new Bundle();
        params.putLong("_et", engaged);
        ScreenTracker.addScreenParams(owner.runtime.screenTracker().getCurrentScreenInfo(false), params, true);
        owner.runtime.eventLogger().logEvent("auto", "_e", params);
        // lastRecordTime moves on every logged event, paused or not, while lastTime moves only on
        // unpaused ones.
        lastRecordTime = timestamp;
        return true;
    }
}
