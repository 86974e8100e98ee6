package app.measurement;

import java.util.concurrent.Callable;

import app.ads2.RemoteConfigLookup;

import app.sdk.NamedFunction;

/**
 * Creates the function only when called, and each call returns a new instance.
 */
public final class RemoteConfigCallable implements Callable {
    public final ConfigStore config;
    public final String name;

    /**
     * Creates the "internal.remoteConfig" function for the store and name.
     */
    @Override
    public final Object call() {
        return new NamedFunction("internal.remoteConfig", new RemoteConfigLookup(config, name));
    }

    public RemoteConfigCallable(ConfigStore store, String str) {
        config = store;
        name = str;
    }
}
