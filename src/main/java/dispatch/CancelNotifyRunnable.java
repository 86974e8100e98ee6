/*
 * Calls a CanceledListenerNotifier's cancel callback on whatever thread runs this runnable.
 */
package dispatch;

import tasks.CanceledListenerNotifier;

/**
 * Tells the notifier's cancel listener, if it still has one, that the task was canceled.
 */
public final class CancelNotifyRunnable implements Runnable {
    public final CanceledListenerNotifier notifier;

    /**
     * The last argument is ignored.
     */
    public CancelNotifyRunnable(CanceledListenerNotifier notifier, int unused) {
        this.notifier = notifier;
    }

    @Override
    public final void run() {
        // The check and the call share one hold of the notifier's lock, so a listener set to null
        // under that lock is never called afterwards.
        synchronized (notifier.lock) {
            if (notifier.listener != null) {
                notifier.listener.onCanceled();
            }
        }
    }
}
