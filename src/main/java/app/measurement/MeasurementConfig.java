/*
 * Answers configuration questions. Flag values come from CachedFlag.resolve, and manifest switches
 * come from getMetaData, which reads the app's ApplicationInfo again on every call.
 */
package app.measurement;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The runtime's settings: the flags of ConfigFlags and the meta-data of the app's own manifest.
 */
public final class MeasurementConfig extends MeasurementComponent {
    public MeasurementConfig(MeasurementRuntime runtime) {
        super(runtime);
    }

    /**
     * No values are kept per app, so every app id gets the flag's own value.
     */
    public final boolean isEnabled(String appId, CachedFlag<Boolean> flag) {
        // appId is ignored and null is passed to resolve. If the flag resolves to null, unboxing
        // with booleanValue throws NullPointerException.
        return flag.resolve(null).booleanValue();
    }

    /**
     * Screens are reported on their own unless the manifest's meta-data turns it off.
     */
    public final boolean isScreenServiceEnabled() {
        Bundle metaData = getMetaData();
        // Missing meta-data and a missing key both count as enabled, because getBoolean falls back
        // to true.
        return metaData == null || metaData.getBoolean("google_analytics_automatic_screen_reporting_enabled", true);
    }

    /**
     * The meta-data of the app's manifest, or null when it cannot be read.
     */
    public final Bundle getMetaData() {
        try {
            PackageManager packageManager = runtime.context.getPackageManager();
            if (packageManager == null) {
                runtime.getLogger().errorLogger.log("Failed to load metadata: PackageManager is null");
                return null;
            }
            ApplicationInfo info = packageManager.getApplicationInfo(runtime.context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none, and callers treat that the same as
            // unreadable meta-data, so every switch takes its default.
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            runtime.getLogger().errorLogger.logWith1("Failed to load metadata: Package name not found", e);
            return null;
        }
    }
}
