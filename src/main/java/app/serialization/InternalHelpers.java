/*
 * True only on the thread that runs the Android main looper.
 */
package app.serialization;

import android.os.Looper;

public final class InternalHelpers {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
