package app.measurement;

import android.os.Bundle;

/**
 * Captures the arguments of EventRecorder.logEvent so the call can run later, passed in the same
 * order.
 */
public final class EventRunnable implements Runnable {
    public final EventRecorder owner;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Bundle params;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final String tag;

    /**
     * The three flags and the tag are forwarded unchanged to logEvent.
     */
    public EventRunnable(EventRecorder recorder, String str, String str2, long j, Bundle bundle, boolean z, boolean z2, boolean z3, String str3) {
        owner = recorder;
        origin = str;
        name = str2;
        timestamp = j;
        params = bundle;
        firstFlag = z;
        secondFlag = z2;
        thirdFlag = z3;
        tag = str3;
    }

    @Override
    public final void run() {
        owner.logEvent(origin, name, timestamp, params, firstFlag, secondFlag, thirdFlag, tag);
    }
}
