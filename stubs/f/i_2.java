package f;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

/**
 * Stand-in for the remote-config get operator (remoteConfig[key]) that ClientIdsSaver calls.
 */
public final class i_2 {

    public static FirebaseRemoteConfigValue c0(FirebaseRemoteConfig remoteConfig, String key) {
        return remoteConfig.getValue(key);
    }
}
