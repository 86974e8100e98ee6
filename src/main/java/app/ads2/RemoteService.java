/*
 * Entry point of the remote ad service, initialized with a wrapped Context, a name and the package
 * name.
 */
package app.ads2;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The remote ad service: initialized with the wrapped Context, a name and the package name.
 */
public interface RemoteService {
    void initialize(IObjectWrapper context, String name, String packageName);
}
