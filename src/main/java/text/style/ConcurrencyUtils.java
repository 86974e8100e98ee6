/*
 * Provides static index and range checks that throw before an out-of-range access, and a class
 * that acts as both an event handler and a resource provider and builds fixed-size thread pools.
 * Two shared instances are exposed, one typed as each interface. The checks throw
 * IndexOutOfBoundsException for bounds failures, and checkSubRange also throws
 * IllegalArgumentException when the range is reversed.
 */
package text.style;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import flags.FlagSource;

import app.measurement.CachedFlag;
import app.measurement.ConfigFlags;

import internal.EventHandler;
import internal.EventReceiver;

import app.bridge.ResourceProvider;

public class ConcurrencyUtils implements EventHandler, ResourceProvider {
   public static final EventHandler EVENT_HANDLER = new ConcurrencyUtils();
   public static final ResourceProvider RESOURCE_PROVIDER = new ConcurrencyUtils();

   /**
    * Valid element indexes run from 0 to size - 1, so index 3 with size 3 throws.
    */
   public static final void checkElementIndex(int index, int size) {
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
      }
   }

   /**
    * Unlike checkElementIndex, an index equal to size passes, since a position may sit just past
    * the last element: (3, 3) passes and (4, 3) throws.
    */
   public static final void checkPositionIndex(int index, int size) {
      if (index < 0 || index > size) {
         throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
      }
   }

   /**
    * Bounds are tested before order. (5, 2, 4) passes the bounds test and throws
    * IllegalArgumentException, while (-1, -2, 4) throws IndexOutOfBoundsException because the
    * first test catches it. An empty range with from equal to to passes.
    */
   public static final void checkSubRange(int fromIndex, int toIndex, int size) {
      if (fromIndex < 0 || toIndex > size) {
         throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
      } else if (fromIndex > toIndex) {
         throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
      }
   }

   @Override
   public Object get() {
      CachedFlag<Long> cachedFlag = ConfigFlags.longFlag;
      // Reads the value through FlagSource's shared instance on each call.
      return FlagSource.INSTANCE.get().value();
   }

   public ExecutorService newBoundedExecutorService(int threadCount, ThreadFactory threadFactory, int i2) {
      // Core and max are both threadCount and the queue is unbounded, so the pool never grows past
      // threadCount threads. Extra tasks wait in the queue instead.
      ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(threadCount, threadCount, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
      // Core threads may time out, so each thread idle for 60 seconds ends and an idle pool drops
      // to zero threads. New ones come from threadFactory when tasks arrive.
      threadPoolExecutor.allowCoreThreadTimeOut(true);
      // The wrapper hides the ThreadPoolExecutor, so callers cannot cast back to it and change the
      // pool size or timeout.
      return Executors.unconfigurableExecutorService(threadPoolExecutor);
   }

   /**
    * The receiver must be an EventReceiver; any other object fails the cast with
    * ClassCastException before anything is dispatched.
    */
   @Override
   public void onEvent(Object receiver) {
      ((EventReceiver) receiver).dispatch();
   }

   public void reportError(Throwable error, String message) {
   }

   public void reportFailure(Throwable error, String message, float fraction) {
   }
}
