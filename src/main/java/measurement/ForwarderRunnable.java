/*
 * Takes one finished task to a ContinueWithResultForwarder. A failure or a cancellation is
 * reported at once; otherwise the forwarder waits on the task the continuation returned. Each path
 * ends in exactly one report or one registration.
 */
package measurement;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import tasks.ContinueWithResultForwarder;
import tasks.TaskExecutors;
import tasks.TaskRuntimeException;

/**
 * Runs an onSuccessTask continuation on the finished task's result and has the forwarder pass the
 * outcome of the task it returns on.
 */
public final class ForwarderRunnable implements Runnable {
    public final ContinueWithResultForwarder forwarder;
    public final Task task;

    /**
     * The last argument is ignored.
     */
    public ForwarderRunnable(ContinueWithResultForwarder forwarder, Task task, int unused) {
        this.forwarder = forwarder;
        this.task = task;
    }

    @Override
    public final void run() {
        Task next;
        try {
            // getResult throws for a failed or canceled task, so the continuation runs on success only.
            next = forwarder.continuation.then(task.getResult());
        } catch (TaskRuntimeException e) {
            // TaskImpl.getResult wraps the stored exception in TaskRuntimeException, so its cause
            // is reported as the task's own exception. A cause that is not an Exception reports
            // the wrapper instead.
            if (e.getCause() instanceof Exception) {
                forwarder.onFailure((Exception) e.getCause());
            } else {
                forwarder.onFailure(e);
            }
            return;
        } catch (CancellationException e) {
            // TaskImpl.checkComplete throws CancellationException for a canceled task, so
            // cancellation passes on as cancellation rather than as a failure.
            forwarder.onCanceled();
            return;
        } catch (Exception e) {
            forwarder.onFailure(e);
            return;
        }
        // A null task is reported here as a failure rather than surfacing later as a
        // NullPointerException.
        if (next == null) {
            forwarder.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        Executor executor = TaskExecutors.directExecutor;
        next.addOnSuccessListener(executor, forwarder);
        next.addOnFailureListener(executor, forwarder);
        next.addOnCanceledListener(executor, forwarder);
    }
}
