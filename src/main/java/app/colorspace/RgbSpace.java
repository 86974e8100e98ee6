/*
 * An immutable record of an RGB space's parameters. The constructor only stores them and fixes the
 * model to ColorModelType.RGB, which has three components.
 */
package app.colorspace;

import java.util.function.DoubleUnaryOperator;

/**
 * An RGB colour space: primaries, white point, the column-major RGB to XYZ transform and its
 * transfer functions.
 */
public final class RgbSpace extends Space {
    public final float[] primaries;
    public final WhitePointXy whitePoint;
    /**
     * Column-major, so each column is the XYZ of one primary; in sRGB the first column is 0.4124,
     * 0.2126, 0.0193.
     */
    public final float[] transform;
    public final DoubleUnaryOperator oetf;
    public final DoubleUnaryOperator eotf;
    /**
     * The range that a component may take; sRGB uses 0 to 1.
     */
    public final float minValue;
    public final float maxValue;
    public final TransferParameters transferParameters;
    public final int id;

    public RgbSpace(String name, float[] primaries, WhitePointXy whitePoint, float[] transform, DoubleUnaryOperator oetf,
            DoubleUnaryOperator eotf, float minValue, float maxValue, TransferParameters transferParameters, int id) {
        super(name, ColorModelType.RGB);
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.transform = transform;
        this.oetf = oetf;
        this.eotf = eotf;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.transferParameters = transferParameters;
        this.id = id;
    }
}
