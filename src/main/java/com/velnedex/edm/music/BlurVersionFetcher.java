/*
 * A suspend lambda written as a state machine. At label 0 it gets the activity's SyncSettings and
 * calls sync with the Firebase Remote Config instance and the blur key. If sync suspends, the
 * coroutine later resumes at label 1 and only checks the result. Either way the block returns Unit
 * once sync is done.
 */
package com.velnedex.edm.music;

import app.sync.SyncSettings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The block MainActivity launches on its first composition: syncs the client ids and the blur
 * version from remote config through the activity's SyncSettings.
 */
public final class BlurVersionFetcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The remote-config key of the blur version.
     */
    public static final String KEY_BLUR_VERSION = "blur_version";

    public final MainActivity activity;
    /**
     * The next resume point: 0 at the start, and 1 once sync has been called.
     */
    public int label;

    public BlurVersionFetcher(MainActivity activity, Continuation<? super BlurVersionFetcher> completion) {
        // The arity of 2 matches the scope and continuation that invoke takes.
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance at label 0, so it always starts from the top.
        return (Continuation<Unit>) (Continuation) new BlurVersionFetcher(activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((BlurVersionFetcher) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The marker sync returns when it has suspended. Seeing it means this block must return it
        // too, so that the caller waits.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // syncSettings is read through getValue, so the settings object is obtained only
                // when the block first runs.
                SyncSettings settings = (SyncSettings) activity.syncSettings.getValue();
                // Set before the call, so that a resume after sync suspends lands in case 1 and
                // does not run sync again.
                label = 1;
                if (settings.sync(FirebaseRemoteConfig.getInstance(), KEY_BLUR_VERSION, this) == suspended) {
                    return suspended;
                }
                // sync completed without suspending, so the block goes straight to returning Unit.
                break;
            case 1:
                // Reached after sync suspended and resumed. A failure from sync is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the block was resumed without having started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
