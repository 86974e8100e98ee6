/*
 * Chooses one intent, starts it with the given context, and returns a boolean saying whether the
 * start succeeded.
 */
package app.overlay;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Starts the target of an ad overlay.
 */
public final class IntentLauncher {
    /**
     * Starts the target, or the launch info's own target when none is given, then runs onLaunched.
     * Returns false when there is nothing to start or no activity takes it.
     */
    public final boolean launch(Context context, LaunchInfo launchInfo, Runnable onLaunched, Intent target) {
        // An explicit target wins even when launchInfo has its own. When both are absent, the
        // method returns false without touching the context.
        Intent intent = target != null ? target : launchInfo != null ? launchInfo.target : null;
        if (intent == null) {
            Log.w("Ads", "No intent data for launcher overlay.");
            return false;
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("Ads", e.getMessage());
            return false;
        }
        // onLaunched runs only after startActivity has returned normally, never on the paths that
        // return false.
        if (onLaunched != null) {
            onLaunched.run();
        }
        return true;
    }
}
