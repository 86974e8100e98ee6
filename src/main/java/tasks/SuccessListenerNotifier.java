/*
 * Forwards a successful task to an executor as a SuccessNotifyRunnable.
 * TaskImpl.addOnSuccessListener makes one per listener and queues it. The task calls onComplete
 * once it completes, whatever the outcome, and this class drops every outcome but success.
 */
package tasks;

import java.util.concurrent.Executor;

import ads.SuccessNotifyRunnable;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * A task notifier that notifies/triggers an TaskCompletionListener when the task
 * has succeeded
 *
 * @param <TResult> The result type of the task
 */
public final class SuccessListenerNotifier<TResult> implements TaskCompletionListener<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    /**
     * Not final; onComplete reads it under the lock, and a null listener means no runnable is
     * queued.
     */
    public OnSuccessListener listener;

    public SuccessListenerNotifier(Executor executor, OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Fires only on success. The lock guards just the listener check, and the executor is
        // called outside it.
        if(!task.isSuccessful()) {
            return;
        }
        synchronized (lock) {
            if(listener == null) {
                return;
            }
        }
        executor.execute(new SuccessNotifyRunnable(this, task, 6));
    }
}
