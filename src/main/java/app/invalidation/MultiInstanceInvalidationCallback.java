/*
 * Carries a list of invalidated table names between processes over Binder. Stub is the receiving
 * side and turns transaction code 1 into an onInvalidated call. Proxy is the sending side and
 * packs the same token and string array into a one-way code 1 call. asInterface picks between the
 * two. Both sides must use the same descriptor string, because enforceInterface checks the token
 * that writeInterfaceToken wrote.
 */
package app.invalidation;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    void onInvalidated(String[] tables) throws RemoteException;

    public static abstract class Stub extends Binder implements MultiInstanceInvalidationCallback {
        public Stub() {
            // Lets queryLocalInterface in the same process return this object.
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        // Code 1 carries the invalidated tables; the interface transaction answers with the
        // descriptor.
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                // A parcel whose interface token differs from the descriptor makes
                // enforceInterface throw before any data is read.
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
                onInvalidated(data.createStringArray());
                return true;
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
                return true;
            }
            // Codes other than 1 and the interface transaction get Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements MultiInstanceInvalidationCallback {
            public IBinder remote;
            @Override
            public IBinder asBinder() {
                return remote;
            }

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void onInvalidated(String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(tables);
                    // A one-way call: no reply parcel is passed and the call does not wait for
                    // the remote side.
                    this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                }
                finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }
        }
        /**
         * Null gives null. A binder from this process whose local interface is a callback gives
         * that object, so calls skip parceling. Any other binder is wrapped in a Proxy.
         */
        public static MultiInstanceInvalidationCallback asInterface(IBinder remote) {
            MultiInstanceInvalidationCallback callback;
            IInterface queryLocalInterface;
            if (remote == null) {
                callback = null;
            }
            else if ((queryLocalInterface = remote.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback")) != null && queryLocalInterface instanceof MultiInstanceInvalidationCallback) {
                callback = (MultiInstanceInvalidationCallback) queryLocalInterface;
            }
            else {
                callback = new Proxy(remote);
            }
            return callback;
        }
    }
}
