/*
 * Applies one action to a listener; the action may fail with RemoteException across processes.
 */
package app.ads2;

import android.os.RemoteException;

/**
 * One call on a listener that may live in another process.
 */
public interface ListenerCall {
    void invoke(Object listener) throws RemoteException;
}
