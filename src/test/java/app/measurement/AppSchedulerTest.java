/*
 * Checks the measurement scheduler's worker: tasks given to execute run in submission order on the
 * thread named Measurement Worker, a nested submit from that thread completes instead of
 * deadlocking, and checkOnWorkerThread throws from any other thread.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSchedulerTest {
    @Test
    public void tasksRunInOrderOnTheWorkerThread() throws Exception {
        AppScheduler scheduler = new MeasurementRuntime(RuntimeEnvironment.getApplication()).scheduler();
        // It is written on the worker and read on the test thread, hence a concurrent list.
        List<String> ran = new CopyOnWriteArrayList<>();
        scheduler.execute(() -> ran.add("first " + scheduler.isWorkerThread()));
        scheduler.execute(() -> ran.add("second " + Thread.currentThread().getName()));
        // A callable submitted from the worker runs at once instead of waiting behind its caller.
        int nested = scheduler.submit(() -> scheduler.submit(() -> 7).get()).get(5, TimeUnit.SECONDS);

        // By the time the nested result is back, both earlier tasks have run, so the list can be
        // asserted without further waiting.
        assertEquals(7, nested);
        assertEquals(List.of("first true", "second Measurement Worker"), ran);
        assertThrows(IllegalStateException.class, scheduler::checkOnWorkerThread);
    }
}
