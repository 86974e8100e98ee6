/*
 * Remote-backed handle to a loaded interscroller ad; both calls may fail with RemoteException
 * across processes.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * A loaded interscroller ad: its view and whether it applies its scroll effect itself.
 */
public interface InterscrollerAd {
    IObjectWrapper getView() throws RemoteException;

    boolean shouldDelegateEffect() throws RemoteException;
}
