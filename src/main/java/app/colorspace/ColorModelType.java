/*
 * Models are compared as whole longs, so both the count and the id must match. RGB packs a count
 * of 3 with an id of 0.
 */
package app.colorspace;

/**
 * Colour models as packed longs: the component count in the upper 32 bits, the model id in the
 * lower 32.
 */
public final class ColorModelType {
    public static final long RGB = 3L << 32;

    private ColorModelType() {
    }

    public static boolean same(long model, long other) {
        return model == other;
    }
}
