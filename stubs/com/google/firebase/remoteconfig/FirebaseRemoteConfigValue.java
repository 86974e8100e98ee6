package com.google.firebase.remoteconfig;

/**
 * Stand-in for a remote-config value (FirebaseRemoteConfigValue), as the remote-config stand-in
 * FirebaseRemoteConfig gives it: where it comes from and its text.
 */
public final class FirebaseRemoteConfigValue {
    public static final int SOURCE_STATIC = 0;
    public static final int SOURCE_REMOTE = 2;

    /**
     * The source: SOURCE_STATIC for a key with no fetched value, SOURCE_REMOTE for a fetched one.
     */
    public final int a;

    /**
     * The value as text.
     */
    public final String b;

    public FirebaseRemoteConfigValue(int source, String value) {
        this.a = source;
        this.b = value;
    }

    /**
     * Throws when there is no value to convert.
     */
    public void b() {
        if (b == null) {
            throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
        }
    }
}
