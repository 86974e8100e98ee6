/*
 * Both flags are registered in FlagRegistry when this class first loads; the interscroller flag
 * defaults to false and the no-title flag to true.
 */
package app.ads2;

/**
 * Flags of the banner and overlay code.
 */
public final class Flags {
    public static final ConfigFlag<Boolean> INTERSCROLLER = FlagRegistry.booleanFlag("gads:interscroller_ad:enabled", Boolean.FALSE);
    public static final ConfigFlag<Boolean> OVERLAY_NO_TITLE = FlagRegistry.booleanFlag("gads:overlay:no_title", Boolean.TRUE);

    private Flags() {
    }
}
