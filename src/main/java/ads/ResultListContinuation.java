/*
 * Gathers the results of a group of tasks into one list after a combined task has completed.
 */
package ads;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Once the tasks have all completed, gives their results in order. A task that failed makes
 * getResult throw, which fails the continuation's task.
 */
public final class ResultListContinuation implements Continuation<Void, List<Object>> {
    public final Collection<? extends Task<?>> tasks;

    /**
     * The last argument is ignored.
     */
    public ResultListContinuation(Collection<? extends Task<?>> tasks, int unused) {
        this.tasks = tasks;
    }

    @Override
    public final List<Object> then(Task<Void> allTask) {
        List<Object> results = new ArrayList<>();
        // Results follow the collection's iteration order, with one entry per task and duplicates
        // included; an empty collection gives an empty list.
        for (Task<?> task : tasks) {
            results.add(task.getResult());
        }
        return results;
    }
}
