/*
 * Tests the Task implementation in this package (TaskCompletionSource, TaskImpl, Tasks,
 * TaskExecutors) behind the com.google.android.gms.tasks.Task interface. It covers listener
 * dispatch on success, failure and cancel, continuation chains, and blocking waits. Listeners use
 * TaskExecutors.directExecutor, so they run synchronously inside the call that completes the task,
 * and calls can be checked at once. Blocking waits run on one background thread, because waiting
 * on the test thread would block the completion.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /**
     * Listener calls in the order they fired. JUnit makes a new instance per test, so each test
     * starts empty.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * A single background thread for blocking waits, shut down after each test.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        background.shutdownNow();
    }

    /**
     * Adds all four listener kinds in a fixed order, so calls shows which ones fired and in what
     * order.
     */
    private <T> Task<T> listened(Task<T> task) {
        return task.addOnSuccessListener(TaskExecutors.directExecutor, r -> calls.add("success " + r))
                .addOnFailureListener(TaskExecutors.directExecutor, e -> calls.add("failure " + e.getMessage()))
                .addOnCanceledListener(TaskExecutors.directExecutor, () -> calls.add("canceled"))
                .addOnCompleteListener(TaskExecutors.directExecutor, t -> calls.add("complete"));
    }

    @Test
    public void aResultReachesTheSuccessAndCompleteListenersOnce() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        listened(source.task);
        // The first completion wins; the later exception is refused and fires nothing.
        assertTrue(source.trySetResult("a"));
        assertFalse(source.trySetException(new Exception("late")));
        assertEquals(Arrays.asList("success a", "complete"), calls);
        // Listeners added after completion fire at once with the stored result.
        listened(source.task);
        assertEquals(Arrays.asList("success a", "complete", "success a", "complete"), calls);
    }

    @Test
    public void anExceptionOrACancelReachesItsOwnListeners() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        listened(source.task);
        source.trySetException(new Exception("boom"));
        assertEquals(Arrays.asList("failure boom", "complete"), calls);
        calls.clear();
        TaskImpl<String> canceled = new TaskImpl<>();
        listened(canceled);
        // setCanceled fires only the canceled and complete listeners.
        canceled.setCanceled();
        assertEquals(Arrays.asList("canceled", "complete"), calls);
    }

    @Test
    public void continuationsChainAndPassAFailureOn() {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        // Trace: 1 becomes 2 in continueWith, 4 in onSuccessTask, then "4!" in continueWithTask.
        Task<String> chained = source.task
                .continueWith(TaskExecutors.directExecutor, t -> t.getResult() + 1)
                .onSuccessTask(TaskExecutors.directExecutor, v -> Tasks.forResult(v * 2))
                .continueWithTask(TaskExecutors.directExecutor, t -> Tasks.forResult(t.getResult() + "!"));
        source.trySetResult(1);
        assertEquals("4!", chained.getResult());

        Exception boom = new Exception("boom");
        // continueWith's function reads getResult of a failed task. The test expects the same
        // boom, unwrapped, to reach the end of the chain through both steps.
        Task<Integer> failed = Tasks.<Integer>forException(boom)
                .continueWith(TaskExecutors.directExecutor, t -> t.getResult() + 1)
                .onSuccessTask(TaskExecutors.directExecutor, v -> Tasks.forResult(v * 2));
        assertSame(boom, failed.getException());
    }

    @Test
    public void awaitWaitsForOneTaskOrAGroup() throws Exception {
        TaskCompletionSource<String> one = new TaskCompletionSource<>();
        // await blocks, so it runs on the background thread while the test thread completes the
        // task; 5 seconds bounds both sides.
        Future<String> awaited = background.submit(() -> Tasks.await(one.task, 5, TimeUnit.SECONDS));
        one.trySetResult("done");
        assertEquals("done", awaited.get(5, TimeUnit.SECONDS));

        TaskCompletionSource<Integer> first = new TaskCompletionSource<>();
        TaskCompletionSource<Integer> second = new TaskCompletionSource<>();
        Task<List<Integer>> all = Tasks.whenAllSuccess(first.task, second.task);
        Future<List<Integer>> results = background.submit(() -> Tasks.await(all, 5, TimeUnit.SECONDS));
        first.trySetResult(1);
        second.trySetResult(2);
        // Runs anything the completions posted to the main looper before the combined result is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1, 2), results.get(5, TimeUnit.SECONDS));

        // The test expects whenAllComplete to fail with an ExecutionException whose message counts
        // the failures: 1 out of 2 here.
        Task<Void> failed = Tasks.whenAllComplete(Arrays.asList(Tasks.forResult(1), Tasks.forException(new Exception("boom"))));
        ExecutionException thrown = (ExecutionException) failed.getException();
        assertEquals("1 out of 2 underlying tasks failed", thrown.getMessage());
    }
}
