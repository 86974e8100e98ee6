/*
 * Defers building the "internal.remoteConfig" named function, backed by a RemoteConfigLookup over
 * the given config store and app id, until call is invoked.
 */
package app.measurement;

import java.util.concurrent.Callable;

import app.ads2.RemoteConfigLookup;

import app.sdk.NamedFunction;

public final class RemoteConfigCallable implements Callable {
    public final ConfigStore config;
    public final String appId;

    /**
     * Creates the "internal.remoteConfig" function for the store and app id.
     */
    @Override
    public final Object call() {
        // Builds a new function object on every call rather than caching one.
        return new NamedFunction("internal.remoteConfig", new RemoteConfigLookup(config, appId));
    }

    public RemoteConfigCallable(ConfigStore store, String appId) {
        config = store;
        this.appId = appId;
    }
}
