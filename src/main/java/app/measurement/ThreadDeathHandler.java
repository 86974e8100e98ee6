/*
 * An uncaught-exception handler for scheduler threads that passes its fixed message and the
 * throwable to the runtime's error logger.
 */
package app.measurement;

/**
 * Logs an exception that ended a scheduler thread.
 */
public final class ThreadDeathHandler implements Thread.UncaughtExceptionHandler {
    public final AppScheduler scheduler;
    public final String message;

    public ThreadDeathHandler(AppScheduler scheduler, String message) {
        this.scheduler = scheduler;
        this.message = message;
    }

    /**
     * synchronized on this handler, so deaths on several threads that share it are logged one at a
     * time.
     */
    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        scheduler.runtime.getLogger().errorLogger.logWith1(message, throwable);
    }
}
