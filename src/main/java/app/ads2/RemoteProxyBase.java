/*
 * Base class for binder client proxies. obtainRequest starts a request parcel stamped with the
 * descriptor, the subclass then writes its arguments, and sendRequest performs the transaction and
 * rethrows any exception the remote side wrote. Calls must follow that order, and the data parcel
 * must not be used after sendRequest, because it recycles it.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a remote interface: requests carry the descriptor as their interface token.
 */
public class RemoteProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainRequest() {
        Parcel data = Parcel.obtain();
        // The service side checks this token against its own descriptor, so a mismatch makes the
        // call fail.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // Sends data under code and waits for the reply; an exception the remote side wrote is thrown
    // here. Both parcels are recycled.
    public final void sendRequest(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags of 0 make the call synchronous, so the reply is filled before readException
            // runs.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // Recycled in finally, even when transact or readException throws, so both pooled
            // parcels are always returned.
            data.recycle();
            reply.recycle();
        }
    }
}
