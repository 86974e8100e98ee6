/*
 * Scheduler thread that takes a permit, drains its queue, and stops once an idle wait finds no
 * work. Each task sets the thread priority before it runs. terminate hands the permit back and
 * clears the scheduler's field, so the next enqueue starts a new thread.
 */
package app.measurement;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;

public final class TaskWorkerThread extends Thread {
    /**
     * Makes terminate a one-time step, so the permit is never released twice even though both the
     * idle exit and the finally block may call it.
     */
    public boolean stopped = false;
    public final AppScheduler owner;
    public final BlockingQueue<ScheduledTask<?>> taskQueue;
    public final Object queueLock;

    public TaskWorkerThread(AppScheduler scheduler, String threadName, BlockingQueue queue) {
        this.owner = scheduler;
        Objects.requireNonNull(queue, "null reference");
        this.queueLock = new Object();
        this.taskQueue = queue;
        setName(threadName);
    }

    public final void terminate() {
        synchronized (this.owner.lock) {
            if (!this.stopped) {
                this.owner.threadPermits.release();
                this.owner.lock.notifyAll();
                AppScheduler scheduler = this.owner;
                // Thread fields are matched by identity; a thread found in neither field still
                // marks itself stopped.
                if (this == scheduler.workerThread) {
                    scheduler.workerThread = null;
                } else if (this == scheduler.networkThread) {
                    scheduler.networkThread = null;
                } else {
                    scheduler.runtime.getLogger().errorLogger.log("Current scheduler thread is neither worker nor network");
                }
                this.stopped = true;
            }
        }
    }

    public final void logInterrupted(InterruptedException interruptedException) {
        this.owner.runtime.getLogger().warnLogger.logWith1(String.valueOf(getName()).concat(" was interrupted"), interruptedException);
    }

    @Override
    public final void run() {
        // An interrupted acquire is logged and retried, so tasks never run without a permit.
        boolean acquired = false;
        while (!acquired) {
            try {
                this.owner.threadPermits.acquire();
                acquired = true;
            } catch (InterruptedException interruptException) {
                logInterrupted(interruptException);
            }
        }
        try {
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                ScheduledTask<?> task = this.taskQueue.poll();
                if (task != null) {
                    // Normal tasks run at the background priority. High-priority tasks keep the
                    // priority the thread started with.
                    android.os.Process.setThreadPriority(true != task.highPriority ? android.os.Process.THREAD_PRIORITY_BACKGROUND : threadPriority);
                    task.run();
                } else {
                    // Idle: wait up to 30 seconds for new work before checking again.
                    synchronized (this.queueLock) {
                        // Rechecking under queueLock cannot miss a wake-up, because the enqueue
                        // adds its task before taking this lock to notify.
                        if (this.taskQueue.peek() == null) {
                            Objects.requireNonNull(this.owner);
                            try {
                                this.queueLock.wait(30000L);
                            } catch (InterruptedException interruptException2) {
                                logInterrupted(interruptException2);
                            }
                        }
                    }
                    // After the wait, an empty queue ends the thread under the scheduler lock. The
                    // flag only decides whether terminate runs here or in the finally block.
                    synchronized (this.owner.lock) {
                        if (this.taskQueue.peek() == null) {
                            if (this.owner.runtime.config.isEnabled(null, ConfigFlags.stopIdleThreads)) {
                                terminate();
                            }
                            return;
                        }
                    }
                }
            }
        } finally {
            // Also runs when a task throws, so the field is cleared before the uncaught-exception
            // handler sees the error.
            terminate();
        }
    }
}
