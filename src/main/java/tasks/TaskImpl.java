/*
 * Holds a one-shot outcome behind one lock: a result, an exception or a cancellation. It runs the
 * completion listeners queued before or after that outcome is set. Every add method wraps its
 * callback in a TaskCompletionListener for addListener. Every setter records the outcome under the
 * lock and then flushes the queue outside it. The continuation methods return a new TaskImpl at
 * once and queue a listener that is handed it. Getters refuse a result before completion.
 */
package tasks;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The task that TaskCompletionSource and Tasks hand out. It completes once, with a result, an
 * exception or a cancellation; every listener is queued and runs once the task is complete.
 *
 * @param <TResult> The result type of the task
 */
public final class TaskImpl<TResult> extends Task<TResult> {
    /**
     * Guards complete, canceled, result and exception. Listeners are flushed only after this lock
     * is released, so none runs while it is held.
     */
    public final Object lock = new Object();
    public final ListenerQueue<TResult> listenerQueue = new ListenerQueue<>();
    /**
     * Becomes true once, through whichever setter runs first. canceled and exception then tell the
     * outcomes apart, and a successful task may still have a null result.
     */
    public boolean complete;
    public boolean canceled;
    public TResult result;
    public Exception exception;

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public final boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // A canceled task, or one holding an exception, is complete but not successful.
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (lock) {
            // Throws IllegalStateException before completion and CancellationException once
            // canceled. A stored exception is then wrapped in TaskRuntimeException, which
            // ForwarderRunnable unwraps.
            checkComplete();
            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public final <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            checkComplete();
            // An exception of the requested type is thrown as itself, and any other is wrapped.
            // For example, after setException(new IOException()), getResult(IOException.class)
            // throws that IOException, while getResult(TimeoutException.class) throws
            // TaskRuntimeException.
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        // The overloads without an executor use TaskExecutors.mainThreadExecutor for the callback.
        return addOnSuccessListener(TaskExecutors.mainThreadExecutor, listener);
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return addListener(new SuccessListenerNotifier<TResult>(executor, listener));
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        throw new UnsupportedOperationException("addOnSuccessListener(Activity, OnSuccessListener) is not implemented");
    }

    @Override
    public final Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.mainThreadExecutor, listener);
    }

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return addListener(new FailureListenerNotifier<TResult>(executor, listener));
    }

    @Override
    public final Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        throw new UnsupportedOperationException("addOnFailureListener(Activity, OnFailureListener) is not implemented");
    }

    @Override
    public final Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        return addOnCanceledListener(TaskExecutors.mainThreadExecutor, listener);
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return addListener(new CanceledListenerNotifier<TResult>(executor, listener));
    }

    @Override
    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(TaskExecutors.mainThreadExecutor, listener);
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        // The complete listener has no notifier: the lambda posts it to the executor for every
        // outcome, passing this task.
        return addListener(task -> executor.execute(() -> listener.onComplete(task)));
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(TaskExecutors.mainThreadExecutor, continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        // next is returned before this task completes, so callers can chain on it at once; the
        // listener that holds next is what links the two.
        TaskImpl<TContinuationResult> next = new TaskImpl<>();
        addListener(new ContinueWithListener<>(executor, continuation, next));
        return next;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Continuation<TResult, Task<TContinuationResult>> continuation) {
        return continueWithTask(TaskExecutors.mainThreadExecutor, continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl<TContinuationResult> next = new TaskImpl<>();
        addListener(new ContinueWithTaskForwarder<>(executor, continuation, next));
        return next;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> continuation) {
        return onSuccessTask(TaskExecutors.mainThreadExecutor, continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> next = new TaskImpl<>();
        // ForwarderRunnable shows how this forwarder is driven: the continuation sees only a
        // successful result, and the task it returns is followed until it ends.
        addListener(new ContinueWithResultForwarder<>(executor, continuation, next));
        return next;
    }

    public final void setResult(TResult result) {
        synchronized (lock) {
            // The check comes before any field is written, so a second setter call throws
            // IllegalStateException and leaves the first outcome intact.
            checkNotComplete();
            this.complete = true;
            this.result = result;
        }
        // Runs the listeners queued so far, in the order they were added, now that the lock is
        // free.
        listenerQueue.flush(this);
    }

    public final void setException(Exception exception) {
        synchronized (lock) {
            checkNotComplete();
            this.complete = true;
            // A null exception leaves the task counted as successful with a null result, since
            // isSuccessful and getResult test exception for null.
            this.exception = exception;
        }
        listenerQueue.flush(this);
    }

    public final void setCanceled() {
        synchronized (lock) {
            checkNotComplete();
            this.complete = true;
            // With canceled set, checkComplete throws CancellationException before result or
            // exception is looked at.
            this.canceled = true;
        }
        listenerQueue.flush(this);
    }

    /**
     * Queues the listener; on a task that is already complete it runs at once.
     */
    private Task<TResult> addListener(TaskCompletionListener<TResult> listener) {
        // Queuing before reading complete leaves no gap. If the check sees an incomplete task, the
        // setter that completes it flushes afterwards and finds this listener; if it sees a
        // complete one, this call flushes.
        listenerQueue.add(listener);
        synchronized (lock) {
            if (!complete) {
                return this;
            }
        }
        // While another flush is under way, for example one that called the listener now adding,
        // this call returns at once and that loop runs the new listener.
        listenerQueue.flush(this);
        return this;
    }

    /**
     * Called only by the getters, while they hold the lock.
     */
    private void checkComplete() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    /**
     * Called by each setter under the lock, so of two racing setters exactly one completes the
     * task and the other throws.
     */
    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /**
     * Listeners waiting for the task. flush hands each one the task once, outside the lock, and a
     * flush already under way on another call takes the listeners queued meanwhile.
     */
    public static final class ListenerQueue<TResult> {
        private final Object lock = new Object();
        private final ArrayDeque<TaskCompletionListener<TResult>> queue = new ArrayDeque<>();
        /**
         * True while one call drains the queue; any other flush call then returns at once and
         * leaves its listeners to that loop.
         */
        private boolean flushing;

        public final void add(TaskCompletionListener<TResult> listener) {
            synchronized (lock) {
                queue.add(listener);
            }
        }

        public final void flush(Task<TResult> task) {
            synchronized (lock) {
                if (flushing) {
                    return;
                }
                flushing = true;
            }
            while (true) {
                TaskCompletionListener<TResult> listener;
                synchronized (lock) {
                    // Polling and clearing flushing happen in one hold of the lock, so a listener
                    // added after the queue empties sees flushing false and its own flush runs it.
                    listener = queue.poll();
                    if (listener == null) {
                        flushing = false;
                        return;
                    }
                }
                // Runs outside the lock, so a listener may queue more listeners, which this same
                // loop then runs.
                listener.onComplete(task);
            }
        }
    }
}
