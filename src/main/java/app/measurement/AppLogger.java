/*
 * Formats log messages with up to three arguments and sends them to the Android log and, for
 * warnings and errors, to a task run on the runtime's scheduler. The nine LeveledLogger fields are
 * each built with this logger, an android.util.Log priority and two boolean flags. Local output is
 * never redacted, and getLogTag works out the tag once and caches it under the object's lock.
 * formatValue can shrink numbers to an order-of-magnitude range, reduce throwables to their class
 * name plus one frame from the measurement package, and replace other objects with "-", while
 * LogTag wrappers from wrapSensitive always pass through as written.
 */
package app.measurement;

import android.text.TextUtils;
import android.util.Log;

import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class AppLogger extends InitializableComponent {
   public String logTag;
   public char lastKeyChar = 0;
   public long firstTimestamp = -1L;
   /**
    * Priorities are android.util.Log's.
    */
   public final LeveledLogger errorLogger = new LeveledLogger(this, Log.ERROR, false, false);
   public final LeveledLogger errorServiceOnlyLogger = new LeveledLogger(this, Log.ERROR, true, false);
   public final LeveledLogger errorLocalOnlyLogger = new LeveledLogger(this, Log.ERROR, false, true);
   public final LeveledLogger warnLogger = new LeveledLogger(this, Log.WARN, false, false);
   public final LeveledLogger warnServiceOnlyLogger = new LeveledLogger(this, Log.WARN, true, false);
   public final LeveledLogger warnLocalOnlyLogger = new LeveledLogger(this, Log.WARN, false, true);
   public final LeveledLogger infoLogger = new LeveledLogger(this, Log.INFO, false, false);
   public final LeveledLogger debugLogger = new LeveledLogger(this, Log.DEBUG, false, false);
   public final LeveledLogger verboseLogger = new LeveledLogger(this, Log.VERBOSE, false, false);

   /**
    * Null gives "", and Integer is widened to Long so both share one path. When redacting, values
    * with an absolute value under 100 and all booleans are kept as they are.
    */
   public static String formatValue(boolean redact, Object value) {
      if (value == null) {
         return "";
      } else {
         if (value instanceof Integer) {
            value = Long.valueOf((Integer)value);
         }

         if (value instanceof Long) {
            if (!redact) {
               return String.valueOf(value);
            } else {
               Long number = (Long)value;
               if (Math.abs(number) < 100L) {
                  return String.valueOf(value);
               } else {
                  // Only the order of magnitude of larger numbers is shown
                  String sign;
                  if (String.valueOf(value).charAt(0) == '-') {
                     sign = "-";
                  } else {
                     sign = "";
                  }

                  String digits = String.valueOf(Math.abs(number));
                  // For 12345 the digits are "12345" (5 long), so lower is 10^4 = 10000, upper is
                  // 10^5 - 1 = 99999, and the result is "10000...99999". For -250 the result is
                  // "-100...-999".
                  long lower = Math.round(Math.pow(10.0D, digits.length() - 1));
                  long upper = Math.round(Math.pow(10.0D, digits.length()) - 1.0D);
                  StringBuilder builder = new StringBuilder(sign.length() + 43 + sign.length());
                  builder.append(sign).append(lower).append("...");
                  builder.append(sign);
                  builder.append(upper);
                  return builder.toString();
               }
            }
         } else if (value instanceof Boolean) {
            return String.valueOf(value);
         } else {
            String className;
            if (value instanceof Throwable) {
               Throwable throwable = (Throwable)value;
               StringBuilder builder;
               if (redact) {
                  builder = new StringBuilder(throwable.getClass().getName());
               } else {
                  builder = new StringBuilder(throwable.toString());
               }

               // Append the first stack frame that lies in the measurement package
               String ownPackage = stripLastSegment(MeasurementRuntime.class.getCanonicalName());
               StackTraceElement[] stackTrace = throwable.getStackTrace();
               int length = stackTrace.length;

               for(int index = 0; index < length; ++index) {
                  StackTraceElement element = stackTrace[index];
                  if (!element.isNativeMethod()) {
                     className = element.getClassName();
                     // Compares packages, so "app.measurement.Foo" matches when MeasurementRuntime
                     // is in "app.measurement". Native frames are skipped, and only the first
                     // match is appended.
                     if (className != null && stripLastSegment(className).equals(ownPackage)) {
                        builder.append(": ").append(element);
                        break;
                     }
                  }
               }

               return builder.toString();
            } else if (value instanceof LogTag) {
               // The wrapped text is returned even when redact is true.
               return ((LogTag)value).tag;
            } else {
               String result;
               if (redact) {
                  result = "-";
               } else {
                  result = String.valueOf(value);
               }

               return result;
            }
         }
      }
   }

   /**
    * There are two independent outputs. The local print is skipped for serviceOnly or when
    * Log.isLoggable refuses the tag. The scheduled copy is made for WARN and above unless
    * localOnly is set. It needs a non-null message and a scheduler that is both set and
    * initialized, or else an error line is printed locally and the entry is dropped.
    */
   public final void logInternal(int priority, boolean serviceOnly, boolean localOnly, String message, Object arg1, Object arg2, Object arg3) {
      if (!serviceOnly && Log.isLoggable(this.getLogTag(), priority)) {
         String formatted = formatMessage(false, message, arg1, arg2, arg3);
         Log.println(priority, this.getLogTag(), formatted);
      }

      if (!localOnly && priority >= Log.WARN) {
         Objects.requireNonNull(message, "null reference");
         AppScheduler scheduler = runtime.scheduler;
         if (scheduler == null) {
            Log.println(Log.ERROR, this.getLogTag(), "Scheduler not set. Not logging error/warn");
         } else if (!scheduler.isInitialized()) {
            Log.println(Log.ERROR, this.getLogTag(), "Scheduler not initialized. Not logging error/warn");
         } else {
            int level = priority;
            // Priorities above 8 are clamped, so 9 is passed to the task as 8.
            if (priority >= 9) {
               level = 8;
            }

            scheduler.execute(new DeferredLogTask(this, level, message, arg1, arg2, arg3));
         }
      }
   }

   @EnsuresNonNull("logTag")
   public final String getLogTag() {
      // The lock makes the first caller pick the tag, and later callers reuse the cached value. A
      // runtime override wins over the default.
      synchronized(this) {
         if (this.logTag == null) {
            MeasurementRuntime measurement = runtime;
            String overrideTag = measurement.logTagOverride;
            if (overrideTag != null) {
               this.logTag = overrideTag;
            } else {
               // Throws if options.application is null, before the default tag is set.
               Objects.requireNonNull(measurement.options.application);
               this.logTag = "FA";
            }
         }

         Objects.requireNonNull(this.logTag, "null reference");
         return this.logTag;
      }
   }

   public AppLogger(MeasurementRuntime measurement) {
      super(measurement);
   }

   /**
    * 46 is the '.' character, so "app.measurement.AppLogger" gives "app.measurement". A name with
    * no dot is returned whole, and a null or empty name gives "".
    */
   public static String stripLastSegment(String name) {
      if (TextUtils.isEmpty(name)) {
         return "";
      } else {
         int lastDot = name.lastIndexOf(46);
         return lastDot == -1 ? name : name.substring(0, lastDot);
      }
   }

   /**
    * Null stays null, so formatValue renders it as "". Any other text becomes a LogTag, which
    * formatValue never redacts.
    */
   public static Object wrapSensitive(String text) {
      Object wrapped;
      if (text == null) {
         wrapped = null;
      } else {
         wrapped = new LogTag(text);
      }

      return wrapped;
   }

   /**
    * Joins the message and the non-empty formatted arguments: ": " follows a non-empty message and
    * ", " goes between arguments. For "Event" with 5, null and true the result is "Event: 5,
    * true", and with an empty message it is "5, true".
    */
   public static String formatMessage(boolean redact, String message, Object arg1, Object arg2, Object arg3) {
      if (message == null) {
         message = "";
      }

      String first = formatValue(redact, arg1);
      String second = formatValue(redact, arg2);
      String third = formatValue(redact, arg3);
      StringBuilder builder = new StringBuilder();
      String separator = "";
      if (!TextUtils.isEmpty(message)) {
         builder.append(message);
         separator = ": ";
      }

      String nextSeparator = separator;
      if (!TextUtils.isEmpty(first)) {
         builder.append(separator);
         builder.append(first);
         nextSeparator = ", ";
      }

      separator = nextSeparator;
      if (!TextUtils.isEmpty(second)) {
         builder.append(nextSeparator);
         builder.append(second);
         separator = ", ";
      }

      message = separator;
      if (!TextUtils.isEmpty(third)) {
         builder.append(separator);
         builder.append(third);
         message = ", ";
      }

      return builder.toString();
   }

   @Override
   public final boolean isDeferred() {
      return false;
   }

   public final LeveledLogger getErrorLogger() {
      return this.errorLogger;
   }

   public final LeveledLogger getWarnLogger() {
      return this.warnLogger;
   }

   public final LeveledLogger getWarnLocalOnlyLogger() {
      return this.warnLocalOnlyLogger;
   }

   public final LeveledLogger getDebugLogger() {
      return this.debugLogger;
   }

   public final LeveledLogger getVerboseLogger() {
      return this.verboseLogger;
   }
}
