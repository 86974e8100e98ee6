/*
 * Holds the one shared set of flag values.
 */
package app.ads2;

/**
 * The ad SDK's configuration: the flag values every component reads.
 */
public final class AdConfig {
    /**
     * The private constructor makes this the only instance.
     */
    public static final AdConfig INSTANCE = new AdConfig();

    public final FlagValues flags = new FlagValues();

    private AdConfig() {
    }
}
