package tasks;

import java.util.concurrent.Executor;

import ads.FailureNotifyRunnable;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

/**
 * A task notifier that notifies/triggers an TaskCompletionListener when the task
 * has failed
 *
 * @param <TResult> The result type of the task
 */
public final class FailureListenerNotifier<TResult> implements TaskCompletionListener<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    public OnFailureListener listener;

    public FailureListenerNotifier(Executor executor, OnFailureListener failureListener) {
        this.executor = executor;
        this.listener = failureListener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Failure is taken to be any completed outcome that is neither success nor cancellation.
        // The executor is called outside the lock.
        if(task.isSuccessful() || task.isCanceled()) {
            return;
        }
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new FailureNotifyRunnable(this, task, 4));
    }
}
