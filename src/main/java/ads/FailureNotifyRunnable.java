/*
 * Delivers a failed task's exception to the failure listener held by a FailureListenerNotifier.
 */
package ads;

import com.google.android.gms.tasks.Task;

import tasks.FailureListenerNotifier;

/**
 * Hands a failed task's exception to the notifier's failure listener, if it still has one.
 */
public final class FailureNotifyRunnable implements Runnable {
    public final FailureListenerNotifier notifier;
    public final Task task;

    /**
     * The last argument is ignored.
     */
    public FailureNotifyRunnable(FailureListenerNotifier notifier, Task task, int unused) {
        this.notifier = notifier;
        this.task = task;
    }

    @Override
    public final void run() {
        // The check and the call happen under the notifier's lock, so a listener cleared under
        // that same lock is not called afterwards.
        synchronized (notifier.lock) {
            if (notifier.listener != null) {
                notifier.listener.onFailure(task.getException());
            }
        }
    }
}
