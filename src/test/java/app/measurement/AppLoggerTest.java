/*
 * Checks that one log call through the measurement runtime's logger prints the full message under
 * the tag FA while the runtime's preferences keep a redacted copy. The number 12345 is stored as
 * the range of five-digit numbers, the plain string as "-", and only the value passed through
 * wrapSensitive is stored as it is; the debug line is printed but not stored, so lastLog still
 * holds the warning.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
// A plain application: App would start the runtime itself.
@Config(application = android.app.Application.class)
public class AppLoggerTest {
    @Test
    public void warningIsPrintedInFullAndKeptRedacted() throws Exception {
        MeasurementRuntime runtime = new MeasurementRuntime(RuntimeEnvironment.getApplication());
        ShadowLog.setLoggable("FA", Log.VERBOSE);
        runtime.getLogger().warnLogger.logWith3("Bad value", 12345L, "secret", AppLogger.wrapSensitive("kept"));
        runtime.getLogger().debugLogger.logWith1("Only printed", -42);
        // Waiting on an empty task ensures the tasks queued on the worker before it, including the
        // log writes, have run.
        runtime.scheduler().submit(() -> null).get(5, TimeUnit.SECONDS);

        // The runtime's own start may log first, on its worker thread: look the two lines up.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FA");
        ShadowLog.LogItem warning = logs.stream().filter(l -> l.msg.startsWith("Bad value")).findFirst().get();
        assertEquals("Bad value: 12345, secret, kept", warning.msg);
        assertEquals(Log.WARN, warning.type);
        assertEquals(1, logs.stream().filter(l -> l.msg.equals("Only printed: -42")).count());
        assertEquals("W:Bad value: 10000...99999, -, kept", runtime.getPrefs().lastLog.get());
    }
}
