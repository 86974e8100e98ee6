/*
 * Starts the activity an ad overlay points to and reports whether the start succeeded.
 */
package ads.overlay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.os.Bundle;

/**
 * Starts what an ad overlay launches.
 */
public final class OverlayLauncher {
    /**
     * Starts launchInfo's intent from activity with options, then runs callback when one is given.
     * Returns false when there is no intent or no activity handles it.
     */
    public static boolean launch(Activity activity, LaunchInfo launchInfo, Runnable callback, Bundle options) {
        if (launchInfo.intent == null) {
            return false;
        }
        try {
            activity.startActivity(launchInfo.intent, options);
        } catch (ActivityNotFoundException e) {
            // With no matching activity, false is returned before callback runs, so callback only
            // follows a successful start. Other exceptions propagate.
            return false;
        }
        if (callback != null) {
            callback.run();
        }
        return true;
    }
}
