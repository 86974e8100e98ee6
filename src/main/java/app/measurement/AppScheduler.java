/*
 * Runs tasks on two lazily started threads: a worker thread fed by a priority queue and a network
 * thread fed by a FIFO queue. Enqueueing under the shared lock either starts the thread for that
 * queue or wakes it if it idles. A thread that stays idle clears its field through
 * TaskWorkerThread.terminate, so the next enqueue starts a fresh one. A two-permit semaphore
 * bounds how many of these threads run at once, and the check methods let callers assert which
 * thread they are on.
 */
package app.measurement;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class AppScheduler extends InitializableComponent {
    public static final AtomicLong idGenerator = new AtomicLong(Long.MIN_VALUE);
    /**
     * Guards the queue adds and the thread fields, which TaskWorkerThread also clears under this
     * lock.
     */
    public final Object lock = new Object();

    /**
     * Each thread takes one permit before running tasks and gives it back in terminate.
     */
    public final java.util.concurrent.Semaphore threadPermits = new java.util.concurrent.Semaphore(2);
    public final java.util.concurrent.PriorityBlockingQueue<ScheduledTask<?>> workerQueue = new java.util.concurrent.PriorityBlockingQueue<>();
    public final java.util.concurrent.BlockingQueue<ScheduledTask<?>> networkQueue = new java.util.concurrent.LinkedBlockingQueue<>();
    public final java.lang.Thread.UncaughtExceptionHandler workerExceptionHandler = new ThreadDeathHandler(this, "Thread death: Uncaught exception on worker thread");
    public final java.lang.Thread.UncaughtExceptionHandler networkExceptionHandler = new ThreadDeathHandler(this, "Thread death: Uncaught exception on network thread");
    public TaskWorkerThread workerThread;
    public TaskWorkerThread networkThread;

    public AppScheduler(MeasurementRuntime runtime) {
        super(runtime);
    }

    public final <V> java.util.concurrent.Future<V> submit(java.util.concurrent.Callable<V> callable) {
        checkInitialized();
        ScheduledTask<V> task = new ScheduledTask<>(this, callable, false);
        // Running inline on the worker thread lets a worker caller block on the returned Future
        // without waiting for a task only that same thread could run. The warning notes that the
        // task jumps ahead of queued ones.
        if (Thread.currentThread() == this.workerThread) {
            if (!this.workerQueue.isEmpty()) {
                this.runtime.getLogger().warnLogger.log("Callable skipped the worker queue.");
            }
            task.run();
        } else {
            enqueueWorkerTask(task);
        }
        return task;
    }

    public final void execute(Runnable runnable) {
        checkInitialized();
        Objects.requireNonNull(runnable, "null reference");
        // Unlike submit, this always queues, even when called from the worker thread.
        enqueueWorkerTask(new ScheduledTask<>(this, runnable, false, "Task exception on worker thread"));
    }

    public final <T> T runAndAwait(AtomicReference<T> atomicReference, long waitTime, String hint, Runnable runnable) {
        // The monitor is held while scheduling, so any notify on the reference, which needs this
        // monitor, cannot land before wait starts. A waitTime of 0 waits with no time limit.
        synchronized (atomicReference) {
            this.runtime.scheduler().execute(runnable);
            try {
                atomicReference.wait(waitTime);
            } catch (InterruptedException interruptException) {
                this.runtime.getLogger().warnLogger.log(hint.length() != 0 ? "Interrupted waiting for ".concat(hint) : new String("Interrupted waiting for "));
                return null;
            }
        }
        // A null result is treated as a timeout, so a task that stores null looks the same as one
        // that never ran.
        T result = atomicReference.get();
        if (result == null) {
            this.runtime.getLogger().warnLogger.log(hint.length() != 0 ? "Timed out waiting for ".concat(hint) : new String("Timed out waiting for "));
        }
        return result;
    }

    public final void enqueueWorkerTask(ScheduledTask<?> task) {
        synchronized (this.lock) {
            this.workerQueue.add(task);
            TaskWorkerThread worker = this.workerThread;
            if (worker == null) {
                // A missing thread, either never started or cleared by terminate, is created here
                // with the worker exception handler.
                this.workerThread = new TaskWorkerThread(this, "Measurement Worker", this.workerQueue);
                this.workerThread.setUncaughtExceptionHandler(this.workerExceptionHandler);
                this.workerThread.start();
            } else {
                synchronized (worker.queueLock) {
                    // Wakes the thread if it is waiting on its queueLock while idle.
                    worker.queueLock.notifyAll();
                }
            }
        }
    }

    public final void enqueueNetworkTask(Runnable runnable) {
        checkInitialized();
        ScheduledTask<?> task = new ScheduledTask<>(this, runnable, false, "Task exception on network thread");
        synchronized (this.lock) {
            this.networkQueue.add(task);
            TaskWorkerThread worker = this.networkThread;
            if (worker == null) {
                this.networkThread = new TaskWorkerThread(this, "Measurement Network", this.networkQueue);
                this.networkThread.setUncaughtExceptionHandler(this.networkExceptionHandler);
                this.networkThread.start();
            } else {
                synchronized (worker.queueLock) {
                    worker.queueLock.notifyAll();
                }
            }
        }
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    public final boolean isWorkerThread() {
        return Thread.currentThread() == this.workerThread;
    }

    @Override
    public final void checkOnWorkerThread() {
        // A null workerThread fails this check for every caller.
        if (Thread.currentThread() != this.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    @Override
    public final void assertNetworkThread() {
        if (Thread.currentThread() != this.networkThread) {
            throw new IllegalStateException("Call expected from network thread");
        }
    }
}
