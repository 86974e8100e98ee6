/*
 * Binder proxy that sends an ad-inspector-closed notice, with its close info, to a remote
 * IOnAdInspectorClosedListener.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdInspectorClosedListenerProxy extends RemoteProxyBase implements IOnAdInspectorClosedListener {
    public AdInspectorClosedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override // app.ads2.IOnAdInspectorClosedListener
    public final void onAdInspectorClosed(InspectorCloseInfo closeInfo) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeParcelable(parcel, closeInfo);
        // Transaction code 1 must match the code the remote side dispatches for this call.
        sendRequest(1, parcel);
    }
}
