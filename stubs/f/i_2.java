package f;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import y.e_2;

/**
 * Stand-in for the remote-config get operator (remoteConfig[key]) that ClientIdsSaver calls.
 */
public final class i_2 {

    public static e_2 c0(FirebaseRemoteConfig remoteConfig, String key) {
        return remoteConfig.getValue(key);
    }
}
