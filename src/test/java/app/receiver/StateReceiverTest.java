/*
 * Checks that StateReceiver registers its broadcast receiver only while it has listeners, and
 * drops it once they are gone. After each change to listeners the test calls updateRegistration.
 * It counts broadcasts reaching the overridden onReceive, idling the main looper because
 * Robolectric delivers them there.
 */
package app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads2.StateHost;

@RunWith(RobolectricTestRunner.class)
public class StateReceiverTest {
    @Test
    public void registersWhileListenersExistAndForwardsBroadcasts() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> received = new ArrayList<>();
        StateReceiver<String> receiver = new StateReceiver<String>(new StateHost(), new IntentFilter("state.UPDATE"), context) {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent.getAction());
            }
        };
        // There are no listeners yet, so updateRegistration leaves the receiver field null.
        receiver.updateRegistration();
        assertNull(receiver.receiver);

        receiver.listeners.add(new StateListener<String>() { });
        receiver.updateRegistration();
        assertNotNull(receiver.receiver);
        // The action matches the filter. The broadcast lands in received only after the looper
        // runs.
        context.sendBroadcast(new Intent("state.UPDATE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());

        receiver.listeners.clear();
        // With the listeners emptied the receiver is dropped, so the second broadcast is not
        // delivered and the count stays at 1.
        receiver.updateRegistration();
        assertNull(receiver.receiver);
        context.sendBroadcast(new Intent("state.UPDATE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }
}
