package ads.overlay;

import android.app.Activity;

/**
 * Overlay that adds nothing of its own to BaseOverlay.
 */
public final class BasicOverlay extends BaseOverlay{
    public BasicOverlay(Activity activity) {
        super(activity);
    }
}
