package ads.overlay;

import android.app.Activity;

/**
 * Overlay that adds nothing of its own to BaseOverlayActivity.
 */
public final class SimpleOverlay extends BaseOverlayActivity{
    public SimpleOverlay(Activity activity) {
        super(activity);
    }

}
