/*
 * Pairs a name with a config lookup. invoke passes its argument to that lookup and returns the
 * lookup's answer unchanged.
 */
package app.sdk;

import app.ads2.RemoteConfigLookup;

/**
 * A function a config offers under a name.
 */
public final class NamedFunction {
    public final String name;
    public final RemoteConfigLookup target;

    public NamedFunction(String name, RemoteConfigLookup target) {
        this.name = name;
        this.target = target;
    }

    public final String invoke(String argument) {
        return target.lookup(argument);
    }
}
