package com.google.firebase.remoteconfig.ktx;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

/**
 * Stand-in for the remote-config get operator (remoteConfig[key], from firebase-config-ktx) that
 * ClientIdsSaver calls.
 */
public final class RemoteConfigKt {

    public static FirebaseRemoteConfigValue get(FirebaseRemoteConfig remoteConfig, String key) {
        return remoteConfig.getValue(key);
    }
}
