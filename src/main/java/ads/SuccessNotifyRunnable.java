/*
 * Delivers a successful task's result to the success listener held by a SuccessListenerNotifier.
 */
package ads;

import com.google.android.gms.tasks.Task;

import tasks.SuccessListenerNotifier;

/**
 * Hands a successful task's result to the notifier's success listener, if it still has one.
 */
public final class SuccessNotifyRunnable implements Runnable {
    public final SuccessListenerNotifier notifier;
    public final Task task;

    /**
     * The last argument is ignored.
     */
    public SuccessNotifyRunnable(SuccessListenerNotifier notifier, Task task, int unused) {
        this.notifier = notifier;
        this.task = task;
    }

    @Override
    public final void run() {
        // The check and the call happen under the notifier's lock, so a listener cleared under
        // that same lock is not called afterwards.
        synchronized (notifier.lock) {
            if (notifier.listener != null) {
                notifier.listener.onSuccess(task.getResult());
            }
        }
    }
}
