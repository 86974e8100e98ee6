/*
 * Applies a continueWith continuation to a completed task and settles the listener's source with
 * the outcome. Cancellation is checked first, so the continuation never runs on a canceled task
 * and the source is canceled instead.
 */
package ads;

import com.google.android.gms.tasks.Task;

import tasks.ContinueWithListener;
import tasks.TaskRuntimeException;

/**
 * Runs a continueWith continuation on the finished task and completes the listener's task with
 * what it returns or throws; a canceled task cancels it.
 */
public final class ContinueWithRunnable implements Runnable {
    public final ContinueWithListener listener;
    public final Task task;

    /**
     * The last argument is ignored.
     */
    public ContinueWithRunnable(ContinueWithListener listener, Task task, int unused) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        if (task.isCanceled()) {
            listener.source.setCanceled();
            return;
        }
        Object result;
        try {
            result = listener.continuation.then(task);
        } catch (TaskRuntimeException e) {
            // getResult wraps the task's own exception; the continuation's task fails with it.
            if (e.getCause() instanceof Exception) {
                listener.source.setException((Exception) e.getCause());
            } else {
                // A TaskRuntimeException whose cause is not an Exception fails the source with the
                // wrapper itself.
                listener.source.setException(e);
            }
            return;
        } catch (Exception e) {
            listener.source.setException(e);
            return;
        }
        // Reached only when the continuation returned normally; a null result is passed on as is.
        listener.source.setResult(result);
    }
}
