package tasks;

import java.util.concurrent.Executor;

import ads.ContinueWithRunnable;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * A TaskCompletionListener that runs the continuation on the executor once the first task completes.
 *
 * @param <TResult> The result type of the first task
 * @param <TContinuationResult> The result type of the second task
 */
public final class ContinueWithListener<TResult, TContinuationResult> implements TaskCompletionListener<TResult> {
    public final Executor executor;
    public final Continuation<TResult, TContinuationResult> continuation;
    public final TaskImpl<TContinuationResult> source;

    public ContinueWithListener(Executor executor, Continuation<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> source) {
        this.executor = executor;
        this.continuation = continuation;
        this.source = source;
    }

    /**
     * Fires for every outcome. The continuation work is handed to the executor, not run on the
     * completing thread.
     */
    @Override
    public final void onComplete(Task<TResult> task) {
        this.executor.execute(new ContinueWithRunnable(this, task, 4));
    }
}
