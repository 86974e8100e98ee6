/*
 * Immutable carrier of three switches, each fixed when it is constructed.
 */
package app.ads2;

/**
 * The switches that ConfigFlags reads.
 */
public final class FlagSettings {
    public final boolean muted;
    public final boolean hidden;
    public final boolean locked;

    public FlagSettings(boolean muted, boolean hidden, boolean locked) {
        this.muted = muted;
        this.hidden = hidden;
        this.locked = locked;
    }
}
