package tasks;

import com.google.android.gms.tasks.Task;

/**
 * This is a callback interface that is invoked when Task state has changed.
 */
public interface TaskCompletionListener<TResult> {
    /**
     * Receives the finished task; each implementation checks which outcome it cares about.
     */
    void onComplete(Task<TResult> task);
}
