/*
 * Resumes the coroutine suspended in SyncSettings.sync with Unit when the fetch fails or the ids
 * can't be decoded, ignoring the exception, so to the caller a failure looks like a finished sync.
 */
package app.sync;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FailureResumer implements OnFailureListener {
    public final Continuation<Unit> continuation;

    public FailureResumer(Continuation<? super Unit> continuation) {
        this.continuation = (Continuation<Unit>) continuation;
    }

    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
