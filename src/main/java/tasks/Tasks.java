package tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import ads.CallableRunnable;
import ads.ResultListContinuation;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * Static helpers for creating, combining and awaiting tasks.
 */
public final class Tasks {

    /**
     * Blocks for up to the timeout and must not be used on the main thread. A task that is already
     * complete returns at once.
     */
    public static <TResult> TResult await(Task<TResult> task, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        Preconditions.checkNotMainThread("Must not be called on the main application thread");
        Preconditions.checkNotNull(task, "Task must not be null");
        Preconditions.checkNotNull(timeUnit, "TimeUnit must not be null");
        if(task.isComplete()) {
            return getResult(task);
        }
        // Any outcome counts the latch down from 1. The direct executor releases it on whichever
        // thread completes the task.
        CountDownListener listener = new CountDownListener(null);
        Executor executor = TaskExecutors.directExecutor;
        task.addOnSuccessListener(executor, listener);
        task.addOnFailureListener(executor, listener);
        task.addOnCanceledListener(executor, listener);
        // false means the timeout passed before completion; the task is left running.
        if(listener.latch.await(timeout, timeUnit)) {
            return getResult(task);
        }else {
            throw new TimeoutException("Timed out waiting for Task");
        }
    }

    /**
     * Waits for all the given tasks to complete, then continues on the main thread.
     *
     * Parameter: tasks - The underlying tasks for which to wait on before completing the returned task.
     */
    public static <TResult> Task<List<TResult>> whenAllSuccess(Task<?>... tasks) {
        // With no tasks, returns an already successful task holding an empty list.
        if(tasks.length == 0) {
            return forResult(Collections.emptyList());
        }
        Collection taskList = Arrays.asList(tasks);
        Task<List<TResult>> task;
        if(taskList != null && !taskList.isEmpty()) {
            Task<Void> allTask = whenAllComplete(taskList);
            ResultListContinuation continuation = new ResultListContinuation(taskList, 8);
            TaskImpl taskImpl = (TaskImpl) allTask;
            // The continuation runs on the main thread after every task has completed, whatever
            // its outcome.
            task = taskImpl.continueWith(TaskExecutors.mainThreadExecutor, continuation);
        } else {
            task = forResult(Collections.emptyList());
        }
        return task;
    }

    /**
     * Combine multiple tasks into one task that completes when all underlying tasks have completed for any reason.
     *
     * The returned task fails if any underlying task failed, is canceled if any was canceled,
     * and succeeds otherwise.
     *
     * @param tasks The underlying tasks to combine into a single task.
     *
     * @return A Task that completes once every underlying task has completed.
     */
    public static Task<Void> whenAllComplete(Collection<? extends Task<?>> tasks) {
        // A null or empty collection gives a task that has already succeeded with null.
        if(tasks == null || tasks.isEmpty()) {
            return forResult(null);
        }
        // Every element is checked before any listener is attached, so a null element throws
        // without leaving partial registrations.
        Iterator<? extends Task<?>> it = tasks.iterator();
        while(it.hasNext()) {
            Objects.requireNonNull(it.next(), "null tasks are not accepted");
        }
        TaskImpl taskImpl = new TaskImpl<Void>();
        // One shared listener counts up to tasks.size(). A task listed twice is registered twice
        // and counted twice.
        WhenAllListener listener = new WhenAllListener(tasks.size(), taskImpl);
        for(Task<?> task : tasks) {
            Executor executor = TaskExecutors.directExecutor;
            task.addOnSuccessListener(executor, listener);
            task.addOnFailureListener(executor, listener);
            task.addOnCanceledListener(executor, listener);
        }
        return taskImpl;
    }

    /**
     * Runs the callable on the given executor and returns a Task bound to its outcome.
     */
    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        Preconditions.checkNotNull(executor, "Executor must not be null");
        Preconditions.checkNotNull(callable, "Callback must not be null");
        TaskImpl<TResult> taskImpl = new TaskImpl<>();
        // With the direct executor the callable runs before this method returns.
        executor.execute(new CallableRunnable(taskImpl, callable, 4));
        return taskImpl;
    }

    /**
     * Create a new Task that has failed with the specified exception.
     *
     * @param exception - The exception to fail the Task with.
     *
     * @return A Task failed with exception.
     */
    public static <TResult> Task<TResult> forException(Exception exception) {
        TaskImpl taskImpl = new TaskImpl();
        taskImpl.setException(exception);
        return taskImpl;
    }

    /**
     * Create a new Task that is resolved with the specified result.
     *
     * @param result - The result to use to resolve the Task.
     *
     * @return A Task resolved with result.
     */
    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskImpl taskImpl = new TaskImpl();
        taskImpl.setResult(result);
        return taskImpl;
    }

    /**
     * The task must already be complete. Success is checked first, then cancellation, and anything
     * else is reported as a failure.
     */
    public static <TResult> TResult getResult(Task<TResult> task) throws ExecutionException {
        if(task.isSuccessful()) {
            return task.getResult();
        }
        if(task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    /**
     * Listener that releases a latch once the task completes in any way.
     */
    public static final class CountDownListener implements OnCanceledListener, OnFailureListener, OnSuccessListener {
        public final CountDownLatch latch;

        /**
         * The argument is ignored.
         */
        public CountDownListener(CallableRunnable unused) {
            this.latch = new CountDownLatch(1);
        }

        @Override
        public final void onFailure(Exception exception) {
            this.latch.countDown();
        }

        @Override
        public final void onSuccess(Object result) {
            this.latch.countDown();
        }

        @Override
        public final void onCanceled() {
            this.latch.countDown();
        }
    }

    /**
     * Counts the completed tasks and completes the source task once all of them have finished.
     *
     * <p>If any task failed, the source fails with an ExecutionException; otherwise, if any task
     * was canceled, the source is canceled.
     */
    public static final class WhenAllListener implements OnCanceledListener, OnFailureListener, OnSuccessListener {
        public final Object lock = new Object();
        public final TaskImpl<Void> source;

        /**
         * Number of outcomes to wait for; each registered task reports exactly one.
         */
        public final int totalCount;

        public int failureCount; // Fail counter

        public int cancelCount; // Cancel counter

        public int successCount; // Success counter

        public boolean hasCancellation; // true if any of the tasks canceled

        public Exception exception; // Exception within any of the task

        public WhenAllListener(int totalCount, TaskImpl<Void> source) {
            this.totalCount = totalCount;
            this.source = source;
        }

        @Override
        public final void onFailure(Exception e) {
            synchronized (lock) {
                ++this.failureCount;
                this.exception = e;
                this.checkCompletion();
                return;
            }
        }

        @Override
        public final void onSuccess(Object object) {
            synchronized (lock) {
                ++this.successCount;
                this.checkCompletion();
            }
        }

        /**
         * Called under lock once per outcome, so the source is completed only when the last one
         * arrives.
         */
        public final void checkCompletion() {
            if(successCount + failureCount + cancelCount != totalCount) {
                return;
            }

            // Failure takes precedence over cancellation. The cause is the last failure reported.
            // With 1 of 3 failing, the message is "1 out of 3 underlying tasks failed".
            if(exception != null) {

                StringBuilder sb = new StringBuilder(54);
                sb.append(failureCount);
                sb.append(" out of ");
                sb.append(totalCount);
                sb.append(" underlying tasks failed");
                source.setException(new ExecutionException(sb.toString(), this.exception));
            } else if(hasCancellation) {
                source.setCanceled();
            } else {
                source.setResult(null);
            }
        }

        @Override
        public final void onCanceled() {
            synchronized (lock) {
                ++this.cancelCount;
                this.hasCancellation = true;
                this.checkCompletion();
            }
        }
    }

}
