/*
 * While being constructed, fetches the delegate's context handle, unwraps it to a Context, and
 * passes back a wrapped ContextHolder for it through setHandle.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import app.nativeads.ContextHolder;
import app.nativeads.NativeDelegate;

public final class ContextInitializer implements NativeDelegate {
    
    public final RemoteAdDelegate delegate;

    public ContextInitializer(RemoteAdDelegate delegate) {
        this.delegate = delegate;
        Context context;
        try {
            // keeps the checked RemoteException catch legal
            if (false) {
                throw (RemoteException) null;
            }
            context = (Context) ObjectWrapper.unwrap(this.delegate.getContextHandle());
        } catch (NullPointerException | RemoteException e) {
            AdLogger.logException("", e);
            context = null;
        }
        // A RemoteException or NullPointerException while fetching is logged and leaves context
        // null, which skips setHandle. A failing setHandle is only logged, so the constructor
        // never throws these exceptions.
        if (context != null) {
            ContextHolder holder = new ContextHolder(context);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                this.delegate.setHandle(ObjectWrapper.wrap(holder));
            } catch (RemoteException e) {
                AdLogger.logException("", e);
            }
        }
    }
}
