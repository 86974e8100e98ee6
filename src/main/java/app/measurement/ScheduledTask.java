/*
 * Wraps a Callable or Runnable as a FutureTask that can be ordered in a priority queue. compareTo
 * puts high-priority tasks first and breaks ties by a sequence number from the scheduler's shared
 * counter. Tasks of equal priority therefore run first in, first out.
 */
package app.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A task on one of the scheduler's queues. High-priority tasks go first, then tasks run in the order
 * they were made; a task that throws is logged with its error message.
 */
public final class ScheduledTask<V> extends FutureTask<V> implements Comparable<ScheduledTask<?>> {
    public final AppScheduler owner;
    public final long sequence;
    public final boolean highPriority;
    public final String errorMessage;

    public ScheduledTask(AppScheduler owner, Callable<V> callable, boolean highPriority) {
        super(callable);
        this.owner = owner;
        // Sequence numbers come from one static counter, so they are unique across every task
        // created in the process.
        this.sequence = AppScheduler.idGenerator.getAndIncrement();
        this.highPriority = highPriority;
        this.errorMessage = "Task exception on worker thread";
    }

    public ScheduledTask(AppScheduler owner, Runnable runnable, boolean highPriority, String errorMessage) {
        // A Runnable task completes with a null result.
        super(runnable, null);
        this.owner = owner;
        this.sequence = AppScheduler.idGenerator.getAndIncrement();
        this.highPriority = highPriority;
        this.errorMessage = errorMessage;
    }

    @Override
    public final int compareTo(ScheduledTask<?> other) {
        // For example, a high-priority task with sequence 9 sorts before a normal one with
        // sequence 2.
        if (highPriority != other.highPriority) {
            return highPriority ? -1 : 1;
        }
        return Long.compare(sequence, other.sequence);
    }

    @Override
    protected final void setException(Throwable throwable) {
        // The failure is logged before the future records it, so it shows in the log even if no
        // caller ever calls get().
        owner.runtime.getLogger().errorLogger.logWith1(errorMessage, throwable);
        super.setException(throwable);
    }
}
