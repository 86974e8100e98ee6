/*
 * The static constants are built in declaration order, so D65 and SRGB_TRANSFER must come before
 * SRGB, which receives them.
 */
package app.colorspace;

import app.ads2.AppUtils;

/**
 * The standard colour spaces.
 */
public final class Spaces {
    public static final WhitePointXy D65 = new WhitePointXy(0.31271f, 0.32902f);
    /**
     * The eotf below maps 0.5 to ((0.5 + 0.055) / 1.055)^2.4, which is about 0.214; inputs below
     * 0.04045 are divided by 12.92 instead.
     */
    public static final TransferParameters SRGB_TRANSFER = new TransferParameters(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045);
    /**
     * Passing white (1, 1, 1) through this matrix gives X 0.9505, Y 1.0 and Z 1.089, which is the
     * XYZ of D65.
     */
    public static final RgbSpace SRGB = new RgbSpace("sRGB IEC61966-2.1", new float[]{0.64f, 0.33f, 0.30f, 0.60f, 0.15f, 0.06f}, D65,
            new float[]{0.4124f, 0.2126f, 0.0193f, 0.3576f, 0.7152f, 0.1192f, 0.1805f, 0.0722f, 0.9505f},
            x -> AppUtils.inverseTransfer(x, SRGB_TRANSFER.a, SRGB_TRANSFER.b, SRGB_TRANSFER.c, SRGB_TRANSFER.d, SRGB_TRANSFER.gamma),
            x -> x >= SRGB_TRANSFER.d ? Math.pow(SRGB_TRANSFER.a * x + SRGB_TRANSFER.b, SRGB_TRANSFER.gamma) : SRGB_TRANSFER.c * x,
            0.0f, 1.0f, SRGB_TRANSFER, 0);

    private Spaces() {
    }
}
