package app.ads2;

/**
 * Stand-in for the ad SDK's ad size of a full-screen format, which is not served here: the
 * placeholder ad always fills the screen.
 */
public final class AdFormatSize {
    private static final AdFormatSize FULL_SCREEN = new AdFormatSize();

    public static AdFormatSize fullScreen() {
        return FULL_SCREEN;
    }
}
