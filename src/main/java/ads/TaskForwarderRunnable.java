/*
 * Applies a continueWithTask continuation, which yields a further task. It then chains the
 * forwarder onto that task, so the new task's success, failure or cancellation reaches the
 * forwarder.
 */
package ads;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import tasks.ContinueWithTaskForwarder;
import tasks.TaskExecutors;
import tasks.TaskRuntimeException;

/**
 * Runs a continueWithTask continuation on the finished task and has the forwarder pass the outcome
 * of the task it returns on.
 */
public final class TaskForwarderRunnable implements Runnable {
    public final ContinueWithTaskForwarder forwarder;
    public final Task task;

    /**
     * The last two arguments are ignored.
     */
    public TaskForwarderRunnable(ContinueWithTaskForwarder forwarder, Task task, int unused, Object unusedToo) {
        this.forwarder = forwarder;
        this.task = task;
    }

    @Override
    public final void run() {
        Task next;
        try {
            // There is no cancellation check here, unlike ContinueWithRunnable, so the
            // continuation runs on a canceled task too.
            next = (Task) forwarder.continuation.then(task);
        } catch (TaskRuntimeException e) {
            // Unwraps in the same way as ContinueWithRunnable: an Exception cause fails the
            // forwarder with that cause.
            if (e.getCause() instanceof Exception) {
                forwarder.onFailure((Exception) e.getCause());
            } else {
                forwarder.onFailure(e);
            }
            return;
        } catch (Exception e) {
            forwarder.onFailure(e);
            return;
        }
        // A null task cannot be chained onto, so it is reported as a failure.
        if (next == null) {
            forwarder.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The forwarder is registered for all three outcomes on TaskExecutors.directExecutor, so
        // it hears exactly one of them when next completes.
        Executor executor = TaskExecutors.directExecutor;
        next.addOnSuccessListener(executor, forwarder);
        next.addOnFailureListener(executor, forwarder);
        next.addOnCanceledListener(executor, forwarder);
    }
}
