/*
 * Shared executors for tasks: one posts runnables to a Handler on the main looper so they run
 * later on the main thread, and the other runs them inline on the calling thread.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors for Task
 */
public final class TaskExecutors {

    public static final Executor mainThreadExecutor = new MainThreadExecutor();

    public static final Executor directExecutor = new DirectExecutor();

    public static final class MainThreadExecutor implements Executor {
        public final Handler handler = new Handler(Looper.getMainLooper());
        @Override
        public final void execute(Runnable runnable) {
            this.handler.post(runnable);
        }
    }

}
