/*
 * Binder-backed side of a native ad that exports its Context as a wrapped object and accepts a
 * wrapped handle; both calls may throw RemoteException.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The remote side of a native ad: it gives out its Context wrapped and takes a wrapped handle.
 */
public interface RemoteAdDelegate {
    IObjectWrapper getContextHandle() throws RemoteException;

    void setHandle(IObjectWrapper handle) throws RemoteException;
}
