package tasks;

import java.util.concurrent.Executor;

/**
 * An executor that just execute the code in the same thread.
 */
public final class DirectExecutor implements Executor {
    /**
     * Runs on the calling thread, so exceptions reach the caller of execute.
     */
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
