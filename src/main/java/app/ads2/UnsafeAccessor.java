/*
 * Finds the JVM's Unsafe instance by reflection; run lets the lookup be passed to
 * AccessController.doPrivileged as a privileged action.
 */
package app.ads2;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {
   @Override
   public final Object run() throws IllegalAccessException {
      return getUnsafe();
   }

   // Returns the first static field of Unsafe that holds an Unsafe instance.
   public static final Unsafe getUnsafe() throws IllegalAccessException {
      for (Field field : Unsafe.class.getDeclaredFields()) {
         field.setAccessible(true);
         Object value = field.get(null);
         if (Unsafe.class.isInstance(value)) {
            return Unsafe.class.cast(value);
         }
      }
      // Null means no static field held an Unsafe.
      return null;
   }
}
