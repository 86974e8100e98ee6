package app.ads2;

import com.google.common.util.concurrent.ListenableFuture;

public interface TaskFactory {
    /**
     * Returns a task that produces a TaskResult for the given request.
     */
    ListenableFuture<TaskResult> createTask(TaskRequest request);
}
