/*
 * Checks and small helpers plus one shared id counter, reached through the runtime's getUtils.
 * Components use them, for example EventRecorder, which drops events whose names fail isValidName.
 */
package app.measurement;

import android.os.Bundle;

import java.util.Objects;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

import app.sdk.ResultCallback;

/**
 * Ids, name checks and small helpers that the components share.
 */
public final class MeasurementUtils extends MeasurementComponent {
    /** Screen ids count up from a random start, so ids of two runs rarely meet. */
    public final AtomicLong ids = new AtomicLong(new Random().nextLong());

    public MeasurementUtils(MeasurementRuntime runtime) {
        super(runtime);
    }

    public static boolean safeEquals(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public final long nextId() {
        // getAndIncrement is atomic, so callers on any thread get distinct ids. After
        // Long.MAX_VALUE the counter wraps to Long.MIN_VALUE.
        return ids.getAndIncrement();
    }

    /**
     * Adds the time to any engagement time the bundle already holds.
     */
    public final void putEngagementTime(Bundle bundle, long engagementTime) {
        // getLong returns 0 for a missing key, so the first call just stores the time: 0 + 1200
        // gives 1200, and a second call with 800 makes it 2000.
        bundle.putLong("_et", bundle.getLong("_et") + engagementTime);
    }

    /**
     * A valid name starts with a letter and holds only letters, digits and underscores; a bad name
     * is logged with its type.
     */
    public final boolean isValidName(String type, String name) {
        if (name == null) {
            runtime.getLogger().errorLogger.logWith1("Name is required and can't be null. Type", type);
            return false;
        }
        // codePointAt reads a whole surrogate pair, so a first letter outside the Basic
        // Multilingual Plane is judged correctly.
        if (name.length() == 0 || !Character.isLetter(name.codePointAt(0))) {
            runtime.getLogger().errorLogger.logWith2("Name must start with a letter. Type, name", type, name);
            return false;
        }
        // offsetByCodePoints steps over a surrogate pair as one character. For example, "ab_1"
        // passes, and "a-b" fails at the hyphen.
        for (int index = 0; index < name.length(); index = name.offsetByCodePoints(index, 1)) {
            int codePoint = name.codePointAt(index);
            if (codePoint != '_' && !Character.isLetterOrDigit(codePoint)) {
                runtime.getLogger().errorLogger.logWith2("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
                return false;
            }
        }
        return true;
    }

    public final void sendBytes(ResultCallback callback, byte[] bytes) {
        // Hands the bytes to the callback synchronously, on the caller's thread.
        callback.onResult(bytes);
    }
}
