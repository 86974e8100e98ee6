/*
 * Adapts a Callable to a Runnable that settles a TaskImpl with the call's return value or with its
 * failure.
 */
package ads;

import java.util.concurrent.Callable;

import tasks.TaskImpl;

/**
 * Runs the callable and completes the task with its value, or with what it threw.
 */
public final class CallableRunnable implements Runnable {
    public final TaskImpl task;
    public final Callable callable;

    /**
     * The last argument is ignored.
     */
    public CallableRunnable(TaskImpl task, Callable callable, int unused) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            task.setResult(callable.call());
        } catch (Exception e) {
            task.setException(e);
        } catch (Throwable t) {
            task.setException(new RuntimeException(t));
        }
    }
}
