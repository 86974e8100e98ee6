/*
 * Pairs an intent with an activity-options bundle; both are fixed at construction.
 */
package ads.overlay;

import android.content.Intent;
import android.os.Bundle;

/**
 * The intent an ad overlay launches and the activity options it is started with.
 */
public final class LaunchInfo {
    public final Intent intent;
    public final Bundle options;

    public LaunchInfo(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }
}
