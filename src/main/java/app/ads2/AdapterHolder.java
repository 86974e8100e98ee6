/*
 * Groups an adapter, its listener and its name. The adapter and the listener are held as plain
 * Object, and all three are fixed.
 */
package app.ads2;

/**
 * A mediation adapter with its listener and name.
 */
public final class AdapterHolder {
    public final Object adapter;
    public final Object listener;
    public final String adapterName;

    public AdapterHolder(Object adapter, Object listener, String adapterName) {
        this.adapter = adapter;
        this.listener = listener;
        this.adapterName = adapterName;
    }
}
