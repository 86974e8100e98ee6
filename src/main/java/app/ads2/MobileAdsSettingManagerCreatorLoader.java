/*
 * Loads the settings-manager creator through the remote implementation class named in the
 * constructor and adapts the returned binder to a creator interface.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.RemoteCreator;

public final class MobileAdsSettingManagerCreatorLoader extends RemoteCreator {
    public MobileAdsSettingManagerCreatorLoader() {
        super("com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl");
    }

    @Override // com.google.android.gms.dynamic.RemoteCreator
    public final Object getRemoteCreator(IBinder binder) {
        // A null binder gives null. queryLocalInterface returns an in-process object only when the
        // binder lives in this process; that object is used directly if it has the expected type,
        // otherwise calls go through a new proxy.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
        if (localInterface instanceof SettingManagerCreatorProxy) {
            return localInterface;
        }
        return new SettingManagerCreatorProxy(binder);
    }
}
