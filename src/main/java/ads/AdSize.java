/*
 * Holds a banner size in dp and converts each side to physical pixels for the current display.
 */
package ads;

import android.content.Context;

/**
 * A banner size in density-independent pixels.
 */
public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidthInPixels(Context context) {
        // Scales by display density and rounds to the nearest pixel, so 320 dp at density 2.625
        // gives 840 px.
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
