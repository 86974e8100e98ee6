package ads.overlay;

import android.app.Activity;
import android.os.Bundle;

import app.ads2.AdLogger;

/**
 * Overlay that never shows content: onCreate logs, sets overlayType and finishes the activity at
 * once.
 */
public final class InvalidTypeOverlay extends BaseOverlay{
    public InvalidTypeOverlay(Activity activity) {
        super(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The overlay parcel cannot be used, so the activity is closed right away.
        AdLogger.error("AdOverlayParcel is null or does not contain valid overlay type.");
        overlayType = 4;
        this.activity.finish();
    }
}
