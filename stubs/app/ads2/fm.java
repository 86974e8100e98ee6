package app.ads2;

/**
 * Stand-in for the ad SDK's ad size of a full-screen format, which is not served here: the
 * placeholder ad always fills the screen.
 */
public final class fm {
    private static final fm FULL_SCREEN = new fm();

    public static fm l() {
        return FULL_SCREEN;
    }
}
