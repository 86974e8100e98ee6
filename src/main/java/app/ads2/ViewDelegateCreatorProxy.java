/*
 * Holds the remote binder and returns that same IBinder from asBinder, which is all that
 * IInterface requires of it.
 */
package app.ads2;

import android.os.IBinder;

/**
 * Client side of a remote ViewDelegateCreator.
 */
public final class ViewDelegateCreatorProxy implements ViewDelegateCreator {
    public final IBinder remote;

    public ViewDelegateCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
