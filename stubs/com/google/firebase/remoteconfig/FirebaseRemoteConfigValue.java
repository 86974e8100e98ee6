package com.google.firebase.remoteconfig;

/**
 * Stand-in for a remote-config value (FirebaseRemoteConfigValue), as the remote-config stand-in
 * FirebaseRemoteConfig gives it: where it comes from and its text. Its members are named after
 * those that the library's value implementation reads in asString(); ClientIdsSaver reads them
 * itself in place of asString().
 */
public final class FirebaseRemoteConfigValue {
    /**
     * The source: FirebaseRemoteConfig.VALUE_SOURCE_STATIC for a key with no fetched value,
     * FirebaseRemoteConfig.VALUE_SOURCE_REMOTE for a fetched one.
     */
    public final int source;

    /**
     * The value as text.
     */
    public final String value;

    public FirebaseRemoteConfigValue(int source, String value) {
        this.source = source;
        this.value = value;
    }

    /**
     * Throws when there is no value to convert.
     */
    public void throwIfNullValue() {
        if (value == null) {
            throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
        }
    }
}
