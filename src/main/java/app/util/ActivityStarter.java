/*
 * Passes an intent to the context's startActivity. A context that is not an activity needs the
 * new-task flag set on the intent.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

/**
 * Starts activities for the ads code.
 */
public final class ActivityStarter {
    public static void start(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
