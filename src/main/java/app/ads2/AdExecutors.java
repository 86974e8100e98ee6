/*
 * Supplies an Executor that posts each task to the main looper's queue, so even a call made on the
 * main thread runs later instead of inline.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors of the ad code.
 */
public final class AdExecutors {
    // Runs each task on the main thread.
    public static final Executor uiThread = new Handler(Looper.getMainLooper())::post;

    private AdExecutors() {
    }
}
