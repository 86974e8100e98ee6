/*
 * Carries a fixed width and height in dp. The anchored-adaptive and interscroller settings can be
 * changed and start at false and 0 until they are set.
 */
package app.sizes;

/**
 * A banner size in dp, with its anchored adaptive and interscroller settings.
 */
public final class BannerSize {
    public final int width;
    public final int height;
    public boolean anchoredAdaptive;
    public int anchoredHeight;
    public boolean interscroller;
    public int interscrollerHeight;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
