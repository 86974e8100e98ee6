package tasks;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import dispatch.CancelNotifyRunnable;

/**
 * A Task notifier that notifies/triggers an TaskCompletionListener when the task
 * has been canceled
 *
 * @param <TResult> The result type of the task
 */
public final class CanceledListenerNotifier<TResult> implements TaskCompletionListener<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    public OnCanceledListener listener;

    public CanceledListenerNotifier(Executor executor, OnCanceledListener cancelListener) {
        this.executor = executor;
        this.listener = cancelListener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Only a canceled task notifies. The lock guards just the listener check, and the executor
        // is called outside it.
        if(!task.isCanceled()) {
            return;
        }
        synchronized (lock) {
            if(listener == null) {
                return;
            }
        }
        executor.execute(new CancelNotifyRunnable(this, 2));
    }

}
