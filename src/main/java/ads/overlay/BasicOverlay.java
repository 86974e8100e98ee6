package ads.overlay;

import android.app.Activity;

/**
 * Overlay that adds nothing of its own to BaseOverlayActivity.
 */
public final class BasicOverlay extends BaseOverlayActivity{
    public BasicOverlay(Activity activity) {
        super(activity);
    }
}
