/*
 * Exercises small runtime pieces, each built directly. ValueStack is checked for last-in-first-out
 * order. GroupIterator and GroupIterable walk a hand-built SlotTable. RecomposeScope defers to its
 * owner callback, StaticStateFactory wraps a value in one replaceable group, and
 * PausableFrameClock passes on a frame from SdkFallbackFrameClock. A Proxy Composer or a worker
 * thread is supplied where a piece needs one.
 */
package app.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SlotTable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RuntimeCopiesTest {
    @Test
    public void valueStackPopsLastPushedFirst() {
        ValueStack<String> stack = new ValueStack<>();
        stack.push("a");
        stack.push("b");
        assertEquals("b", stack.pop());
        assertEquals(1, stack.size());
        assertEquals("a", stack.pop());
        assertFalse(stack.isNotEmpty());
        // Popping an empty stack throws rather than returning null.
        assertThrows(IndexOutOfBoundsException.class, stack::pop);
    }

    @Test
    public void groupIteratorWalksSiblingsAndChildrenUntilTheTableChanges() {
        // Group 0 spans itself and group 1; group 2 stands alone.
        int[] groups = new int[15];
        // Each group takes five ints, and the fourth of each block (positions 3, 8 and 13) holds
        // its size: 2 for group 0, and 1 each for groups 1 and 2.
        groups[3] = 2;
        groups[8] = 1;
        groups[13] = 1;
        SlotTable table = new SlotTable();
        // Three groups and zero slots; the remaining arguments are left empty.
        table.setTo$runtime_release(groups, 3, new Object[0], 0, new ArrayList<>(), new HashMap<>(), null);
        // Steps from group 0 towards 3 by each group's size: 0, then 0 + 2 = 2, then 2 + 1 = 3
        // ends the walk, so group 1 is skipped.
        GroupIterator siblings = new GroupIterator(table, 0, 3);
        GroupIterable first = (GroupIterable) siblings.next();
        assertEquals(2, ((GroupIterable) siblings.next()).index);
        assertFalse(siblings.hasNext());
        // The children of group 0 are the groups inside its span, here only group 1.
        Iterator<Object> children = first.iterator();
        assertEquals(1, ((GroupIterable) children.next()).index);
        assertFalse(children.hasNext());

        // Raising the table's version makes a later iterator() call throw, even on a GroupIterable
        // obtained before the change.
        table.setVersion$runtime_release(table.getVersion$runtime_release() + 1);
        assertThrows(ConcurrentModificationException.class, first::iterator);
    }

    @Test
    public void recomposeScopeAsksItsOwner() {
        List<Object> asked = new ArrayList<>();
        // The owner returns 0 for a null value and 2 otherwise, and records each value it is
        // given.
        RecomposeScope scope = new RecomposeScope((s, value) -> {
            asked.add(value);
            return value == null ? 0 : 2;
        });
        // The owner's 2 is returned unchanged.
        assertEquals(2, scope.recordUsage("state"));
        scope.invalidate();
        // The owner returns 0 for a null value, yet this call reports 1. Across the two usages and
        // invalidate, the owner was called three times, as asked shows.
        assertEquals(1, scope.recordUsage(null));
        assertEquals(3, asked.size());
        assertFalse(scope.isInvalidated());
        // isInvalidated takes its answer from observer; before one was set it was false even after
        // invalidate.
        scope.observer = () -> true;
        assertTrue(scope.isInvalidated());
        // Without an owner, recordUsage gives 1.
        assertEquals(1, new RecomposeScope(null).recordUsage("state"));
    }

    @Test
    public void staticStateFactoryWrapsTheValueInItsOwnGroup() {
        List<String> calls = new ArrayList<>();
        // The proxy records each Composer call as its method name plus its first argument, so the
        // test sees exactly which groups were opened.
        Composer composer = (Composer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Composer.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : args[0]));
                    return null;
                });
        StaticStateFactory<String> factory = new StaticStateFactory<>(() -> "default");
        // The given value is used instead of the factory's default. The state equals a
        // StaticValueHolder of the same value.
        ReadableState<String> state = factory.provideState("given", composer, 0);
        assertEquals("given", state.getValue());
        assertEquals(new StaticValueHolder<>("given"), state);
        // One replaceable group is opened with a fixed key and then closed, with no other Composer
        // calls.
        assertEquals(List.of("startReplaceableGroup-1119569479", "endReplaceableGroup"), calls);
    }

    @Test
    public void pausableClockHandsFramesFromTheFallbackClock() throws Exception {
        PausableFrameClock clock = new PausableFrameClock(SdkFallbackFrameClock.INSTANCE);
        long before = System.nanoTime();
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // runBlocking would block the test thread, so the frame is awaited on a worker while this
        // thread drives the main looper.
        Future<Object> frame = worker.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> clock.withFrameNanos((Function1<Long, String>) nanos -> "frame@" + nanos, continuation)));
        // Advances the main looper 16 ms at a time, with short real pauses, until the frame
        // arrives; the loop has no time limit of its own.
        while (!frame.isDone()) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        String result = (String) frame.get();
        // The frame time handed to the block is not earlier than the System.nanoTime taken before
        // the request.
        assertTrue(Long.parseLong(result.substring("frame@".length())) >= before);
        worker.shutdown();
    }
}
