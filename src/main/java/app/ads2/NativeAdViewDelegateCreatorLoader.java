/*
 * Loads the native-ad-view-delegate creator through the remote implementation class named in the
 * constructor and adapts its binder to a creator interface.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.RemoteCreator;

public final class NativeAdViewDelegateCreatorLoader extends RemoteCreator {
    public NativeAdViewDelegateCreatorLoader() {
        super("com.google.android.gms.ads.NativeAdViewDelegateCreatorImpl");
    }

    @Override // com.google.android.gms.dynamic.RemoteCreator
    public final Object getRemoteCreator(IBinder binder) {
        // A null binder gives null. An in-process object of type ViewDelegateCreator is returned
        // as is, and any other binder is wrapped in a ViewDelegateCreatorProxy.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
        if (localInterface instanceof ViewDelegateCreator) {
            return localInterface;
        }
        return new ViewDelegateCreatorProxy(binder);
    }
}
