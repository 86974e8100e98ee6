/*
 * Receives calls for a Binder service with three operations and passes each to an abstract method
 * that subclasses implement. Code 1 registers a callback under a name and returns an int id, code
 * 2 unregisters a callback with its id, and code 3 broadcasts invalidated tables for a client id.
 * Each call reads its arguments in a fixed order that the caller must write them in.
 */
package app.invalidation;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MultiInstanceInvalidationServiceStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract int registerCallback(MultiInstanceInvalidationCallback callback, String name) throws RemoteException;

    public abstract void unregisterCallback(MultiInstanceInvalidationCallback callback, int clientId) throws RemoteException;

    public abstract void broadcastInvalidation(int clientId, String[] tables) throws RemoteException;

    public MultiInstanceInvalidationServiceStub() {
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result;
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != INTERFACE_TRANSACTION) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                    result = true;
                }
                else {
                    data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                    // Code 3 writes nothing to reply, unlike codes 1 and 2.
                    broadcastInvalidation(data.readInt(), data.createStringArray());
                    result = true;
                }
            }
            else {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                // The binder comes first and the int second; asInterface turns the binder into a
                // local callback or a Proxy.
                unregisterCallback(MultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                result = true;
            }
        }
        else {
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            int id = registerCallback(MultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder()), data.readString());
            // writeNoException goes before the id, so the reply holds the status header and then
            // the value, in the order the caller reads them.
            reply.writeNoException();
            reply.writeInt(id);
            result = true;
        }
        return result;
    }
}
