package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import measurementservice.MeasurementServiceStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
// A plain application: App would start the runtime itself.
@Config(application = android.app.Application.class)
public class MeasurementRuntimeTest {
    public static class ScreenActivity extends Activity {
    }

    private MeasurementServiceStandIn.Recorder service;
    private MeasurementRuntime runtime;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(MeasurementServiceStandIn.class).create().get().binder;
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(ServiceConnector.serviceIntent(app),
                new ComponentName(app, MeasurementServiceStandIn.class), service);
        // The runtime starts only after the bind is mapped, so its first connection reaches the
        // recorder.
        runtime = MeasurementRuntime.start(app);
    }

    /** Lets the worker thread and the main looper finish what they were given. */
    private void settle() throws Exception {
        // Each round drains the worker and then the main looper; work handed from one to the other
        // is picked up in the next round.
        for (int i = 0; i < 3; i++) {
            runtime.scheduler().submit(() -> null).get(5, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Returns a copy of the parameters of the first sendEvent call with the given name, or null if
     * none was sent.
     */
    private Bundle sentEvent(String name) {
        for (MeasurementServiceStandIn.Call call : service.calls) {
            if (call.method.equals("sendEvent") && ((EventData) call.arguments.get(0)).name.equals(name)) {
                return ((EventData) call.arguments.get(0)).params.copyBundle();
            }
        }
        return null;
    }

    @Test
    public void resumedActivityScreenViewReachesTheService() throws Exception {
        // setup runs the activity up to resumed, and the screen-view event follows from that
        // alone.
        Robolectric.buildActivity(ScreenActivity.class).setup();
        settle();
        Bundle params = sentEvent("_vs");
        assertEquals("ScreenActivity", params.getString("_sc"));
        assertFalse(params.containsKey("_sn"));
        // The screen's timed values are the last call, keyed by the same screen id sent as _si and
        // carrying the screen class.
        MeasurementServiceStandIn.Call screen = service.calls.get(service.calls.size() - 1);
        assertEquals("sendTimedValues", screen.method);
        assertEquals(params.getLong("_si"), screen.arguments.get(0));
        assertEquals("ScreenActivity", screen.arguments.get(2));
    }

    @Test
    public void adExposureIsLoggedWithItsTimeAndScreen() throws Exception {
        Robolectric.buildActivity(ScreenActivity.class).setup();
        settle();
        AdExposureTracker ads = runtime.adExposureTracker();
        // The exposure runs from the first visible call at 1000 to the last hidden call at 4500,
        // giving 3500 ms; the visible call at 2000 does not restart it and the hidden call at 3000
        // does not end it.
        ads.trackAdUnitVisible("unit", 1000L);
        ads.trackAdUnitVisible("unit", 2000L);
        ads.trackAdUnitHidden("unit", 3000L);
        ads.trackAdUnitHidden("unit", 4500L);
        settle();
        Bundle unit = sentEvent("_xu");
        assertEquals("unit", unit.getString("_ai"));
        assertEquals(3500L, unit.getLong("_xt"));
        assertEquals("ScreenActivity", unit.getString("_sc"));
        assertEquals(3500L, sentEvent("_xa").getLong("_xt"));

        service.calls.clear();
        ads.trackAdUnitVisible("short", 5000L);
        // A 999 ms exposure sends nothing at all.
        ads.trackAdUnitHidden("short", 5999L);
        settle();
        assertTrue(service.calls.isEmpty());
    }
}
