package app.ads2;

import com.google.common.util.concurrent.ListenableFuture;

public interface TaskFactory {
    /**
     * Returns a task that produces an ae1 for the given request.
     */
    ListenableFuture<ae1> createTask(t30 request);
}
