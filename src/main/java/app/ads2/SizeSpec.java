/*
 * Immutable sizing description for a web view: a mode, a width, a height and a flags integer, all
 * fixed at construction.
 */
package app.ads2;

/**
 * How a web view is sized: a mode and its width, height and flags.
 */
public final class SizeSpec {
    public final int mode;
    public final int width;
    public final int height;
    public final int flags;

    public SizeSpec(int mode, int width, int height, int flags) {
        this.mode = mode;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }
}
