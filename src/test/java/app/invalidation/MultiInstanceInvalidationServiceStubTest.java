/*
 * Drives the invalidation service stub purely through Binder transactions: each test builds the
 * request parcel by hand, starting with the service's interface token, and calls transact as a
 * remote client would. The anonymous subclass answers register with client id 7 and logs each call
 * it receives in order, while the callback stub stores the tables it is told about, so the
 * assertions check what the stub decoded from each parcel.
 */
package app.invalidation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiInstanceInvalidationServiceStubTest {
    /**
     * Every request starts with this token, and the last assertion shows the stub reports the same
     * descriptor for INTERFACE_TRANSACTION.
     */
    private static final String SERVICE = "androidx.room.IMultiInstanceInvalidationService";

    private final List<String> calls = new ArrayList<>();
    private MultiInstanceInvalidationCallback registered;
    private String[] invalidated;

    private final MultiInstanceInvalidationServiceStub service = new MultiInstanceInvalidationServiceStub() {
        @Override
        public int registerCallback(MultiInstanceInvalidationCallback callback, String name) {
            registered = callback;
            calls.add("register " + name);
            return 7;
        }

        @Override
        public void unregisterCallback(MultiInstanceInvalidationCallback callback, int clientId) {
            calls.add("unregister " + clientId);
        }

        @Override
        public void broadcastInvalidation(int clientId, String[] tables) {
            calls.add("broadcast " + clientId + " " + String.join(",", tables));
        }
    };

    private final MultiInstanceInvalidationCallback.Stub callback = new MultiInstanceInvalidationCallback.Stub() {
        @Override
        public void onInvalidated(String[] tables) {
            invalidated = tables;
        }
    };

    /**
     * Rewinds the request so transact reads it from the start, and rewinds the reply so the caller
     * can read what the stub wrote.
     */
    private Parcel call(int code, Parcel data) throws Exception {
        Parcel reply = Parcel.obtain();
        data.setDataPosition(0);
        service.transact(code, data, reply, 0);
        reply.setDataPosition(0);
        return reply;
    }

    @Test
    public void dispatchesRegisterUnregisterAndBroadcast() throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(SERVICE);
        data.writeStrongBinder(callback);
        data.writeString("db");
        // Code 1 is registerCallback; its reply carries an exception header before the returned
        // client id, so readException must come first.
        Parcel reply = call(1, data);
        reply.readException();
        assertEquals(7, reply.readInt());
        // A binder of this process comes back as the callback object itself.
        assertSame(callback, registered);

        data = Parcel.obtain();
        data.writeInterfaceToken(SERVICE);
        data.writeStrongBinder(callback);
        data.writeInt(7);
        // Code 2 is unregisterCallback, with the client id handed out above.
        call(2, data).readException();

        data = Parcel.obtain();
        data.writeInterfaceToken(SERVICE);
        data.writeInt(7);
        data.writeStringArray(new String[]{"tracks", "users"});
        // Code 3 is broadcastInvalidation; its reply is never read.
        call(3, data);

        assertEquals(List.of("register db", "unregister 7", "broadcast 7 tracks,users"), calls);
        assertEquals(SERVICE, call(IBinder.INTERFACE_TRANSACTION, Parcel.obtain()).readString());
    }

    @Test
    public void callbackProxyDeliversTheTablesToTheStub() throws Exception {
        // Through a proxy over a local stub, the call still goes through transact, so the tables
        // travel in a parcel before reaching onInvalidated.
        new MultiInstanceInvalidationCallback.Stub.Proxy(callback).onInvalidated(new String[]{"tracks"});
        assertArrayEquals(new String[]{"tracks"}, invalidated);
        assertSame(callback, MultiInstanceInvalidationCallback.Stub.asInterface(callback));
    }
}
