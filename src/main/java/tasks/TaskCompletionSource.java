package tasks;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Lets a producer complete the wrapped task with a result or an exception.
 *
 * @param <TResult> The type of the result value associated with the created task
 */
public class TaskCompletionSource<TResult> {
    public final TaskImpl<TResult> task = new TaskImpl<>();

    /**
     * Only the first completion wins; later calls return false and change nothing.
     */
    public boolean trySetException(Exception exception) {
        TaskImpl<TResult> task = this.task;
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exception;
        }
        // Listeners are flushed outside the lock, so callbacks never run while it is held.
        task.listenerQueue.flush(task);
        return true;
    }

    /**
     * A null result is accepted here, unlike a null exception.
     */
    public boolean trySetResult(TResult result) {
        TaskImpl<TResult> task = this.task;
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.result = result;
        }
        task.listenerQueue.flush(task);
        return true;
    }
}
