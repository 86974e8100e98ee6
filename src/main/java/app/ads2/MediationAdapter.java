/*
 * Wraps the Delegate that does an adapter's work across a binder boundary. The Delegate loads
 * banner and interscroller ads from a wrapped context, a size, a request and two parameter
 * strings, reporting to an AdapterListener, and hands views back as wrapped objects.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * A mediation adapter and the delegate that does its work.
 */
public final class MediationAdapter {
    public final Delegate delegate;

    public MediationAdapter(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * The adapter's loading and views.
     */
    public interface Delegate {
        void loadBannerAd(IObjectWrapper context, AdSizeParcel size, AdRequestParcel request, String serverParams, String adapterParams, AdapterListener listener) throws RemoteException;

        void loadInterscrollerAd(IObjectWrapper context, AdSizeParcel size, AdRequestParcel request, String serverParams, String adapterParams, AdapterListener listener) throws RemoteException;

        InterscrollerAd getInterscrollerAd() throws RemoteException;

        /**
         * The view comes back inside an IObjectWrapper, which the caller must unwrap.
         */
        IObjectWrapper getView() throws RemoteException;
    }
}
