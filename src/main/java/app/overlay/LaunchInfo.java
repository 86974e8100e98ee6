/*
 * A plain immutable holder read by IntentLauncher, which falls back to target when it is given no
 * intent of its own.
 */
package app.overlay;

import android.content.Intent;

/**
 * What an ad overlay launches instead of showing itself: the target intent, and whether to start it
 * from the ad's activity rather than the given context.
 */
public final class LaunchInfo {
    public final Intent target;
    public final boolean useActivityContext;

    public LaunchInfo(Intent target, boolean useActivityContext) {
        this.target = target;
        this.useActivityContext = useActivityContext;
    }
}
