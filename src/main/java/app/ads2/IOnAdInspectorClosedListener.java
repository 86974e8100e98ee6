/*
 * Binder interface whose close callback carries an InspectorCloseInfo and may throw
 * RemoteException across processes.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told when the ad inspector closes, with the error it closed with, if any.
 */
public interface IOnAdInspectorClosedListener extends IInterface {
    void onAdInspectorClosed(InspectorCloseInfo closeInfo) throws RemoteException;
}
