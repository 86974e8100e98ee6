/*
 * Copies a BannerSize into the flat form that adapters take.
 */
package app.ads2;

import android.content.Context;

import app.sizes.BannerSize;

/**
 * An ad size in the form the adapters take: width and height in dp and whether it is an anchored adaptive or interscroller banner.
 */
public final class AdSizeParcel {
    public final int width;
    public final int height;
    public final boolean isAnchoredAdaptive;
    public final boolean isInterscroller;

    /**
     * Width and height are copied in dp, not converted to pixels. The two flags come from
     * BannerSize's anchoredAdaptive and interscroller.
     */
    public AdSizeParcel(Context context, BannerSize size) {
        this.width = size.width;
        this.height = size.height;
        this.isAnchoredAdaptive = size.anchoredAdaptive;
        this.isInterscroller = size.interscroller;
    }
}
