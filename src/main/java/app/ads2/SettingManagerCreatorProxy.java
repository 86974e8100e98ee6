/*
 * Binder client proxy that only holds the remote IBinder and returns it from asBinder; it defines
 * no calls of its own.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client side of the remote mobile-ads setting manager creator.
 */
public final class SettingManagerCreatorProxy implements IInterface {
    public final IBinder remote;

    public SettingManagerCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
