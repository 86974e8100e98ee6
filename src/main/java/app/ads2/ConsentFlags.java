/*
 * Declares one boolean config flag under its key, defaulting to TRUE.
 */
package app.ads2;

public final class ConsentFlags {
    public static final ConfigFlag<Boolean> CONSENT_DSID_ENABLED = FlagRegistry.booleanFlag("gads:consent:gmscore:dsid:enabled", Boolean.TRUE);
}
