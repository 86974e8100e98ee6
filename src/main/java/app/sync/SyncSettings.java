package app.sync;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SyncSettings {
    /**
     * Process-wide. ClientIdsSaver sets it from remote config; it is empty until then.
     */
    public static String blurVersion = "";
    public final ClientIdStore clientIdStore;

    public SyncSettings(ClientIdStore clientIdStore) {
        this.clientIdStore = clientIdStore;
    }

    /**
     * Suspends until remote config is fetched and activated: on success ClientIdsSaver stores the
     * client ids and the blur version read under keyBlurVersion, on failure FailureResumer leaves
     * both as they were. Either way it resumes with Unit.
     */
    public final Object sync(FirebaseRemoteConfig remoteConfig, String keyBlurVersion, Continuation<? super Unit> completion) {
        SafeContinuation<Unit> continuation = new SafeContinuation<>(IntrinsicsKt.intercepted(completion));
        remoteConfig.fetchAndActivate()
                .addOnSuccessListener(new ClientIdsSaver<>(remoteConfig, keyBlurVersion, this, continuation))
                .addOnFailureListener(new FailureResumer(continuation));
        return continuation.getOrThrow();
    }
}
