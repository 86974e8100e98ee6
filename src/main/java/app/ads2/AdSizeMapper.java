/*
 * Turns a response's list of sizes into the AdSizeParcel that an adapter loads.
 */
package app.ads2;

import android.content.Context;

import java.util.List;

import app.sizes.BannerSize;

/**
 * Maps the sizes an ad response lists to the size the adapter loads.
 */
public final class AdSizeMapper {
    private AdSizeMapper() {
    }

    // The first listed size.
    public static AdSizeParcel toParcel(Context context, List<ResponseAdSize> sizes) {
        // Later sizes are ignored, and an empty list throws IndexOutOfBoundsException.
        ResponseAdSize size = sizes.get(0);
        return new AdSizeParcel(context, new BannerSize(size.width, size.height));
    }
}
