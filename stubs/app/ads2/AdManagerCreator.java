package app.ads2;

import android.content.Context;

/**
 * Stand-in for the ad SDK's call that creates the app-open ad manager for an ad unit, which is not
 * served here: it makes the stand-in's manager in this process.
 */
public final class AdManagerCreator {
    public AdManagerCreator(ClientApiBroker clientApiBroker, Context context, AdFormatSize adSize, String adUnitId, AdapterCreator adapterCreator) {
    }

    public AdManager create(Context context, boolean flag) {
        return new AdManager();
    }
}
