package ads.overlay;

import android.app.Activity;

/**
 * Overlay that adds nothing of its own to BaseOverlay.
 */
public final class SimpleOverlay extends BaseOverlay{
    public SimpleOverlay(Activity activity) {
        super(activity);
    }

}
