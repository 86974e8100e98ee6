package tasks;

import java.util.concurrent.Executor;

import ads.TaskForwarderRunnable;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * A TaskCompletionListener that runs the continuation on the executor once the first task
 * completes and forwards the outcome it receives to the linked Task.
 *
 * @param <TResult> The result type of the first task
 * @param <TContinuationResult> The result type of the second task
 */
public final class ContinueWithTaskForwarder<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, TaskCompletionListener<TResult> {
    public final Executor executor;
    public final Continuation<TResult, Task<TContinuationResult>> continuation;
    public final TaskImpl<TContinuationResult> source;

    public ContinueWithTaskForwarder(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation, TaskImpl<TContinuationResult> source) {
        this.executor = executor;
        this.continuation = continuation;
        this.source = source;
    }

    /**
     * onFailure, onSuccess and onCanceled copy an outcome into source, each through its matching
     * setter.
     */
    @Override
    public final void onFailure(Exception e) {
        this.source.setException(e);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.source.setResult(result);
    }

    /**
     * Fires for every outcome. The work is dispatched to the executor, so it runs on the
     * executor's thread, not the thread that completed the task.
     */
    @Override
    public final void onComplete(Task<TResult> task) {
        this.executor.execute(new TaskForwarderRunnable(this, task, 6, null));
    }

    @Override
    public final void onCanceled() {
        this.source.setCanceled();
    }

}
