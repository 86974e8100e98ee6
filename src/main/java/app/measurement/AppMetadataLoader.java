/*
 * Collects the app's identity and stores it in public fields: package name, installer, label,
 * version, the Google, AdMob and GA app ids from string resources, a safelisted event list named
 * in manifest metadata, and instant app status. initAppIdentity does all the work in one pass. It
 * queries the package manager, logs the measurement state, reads the id resources, then loads and
 * checks the safelist. The failures it catches are logged and replaced by defaults rather than
 * rethrown. The two getters expect the component to be initialized and the field to be set.
 */
package app.measurement;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.InstantApps;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import app.sdk.GaAppIdFeature;

public final class AppMetadataLoader extends InitializableComponent {
    /**
     * Set only by the constructor; initAppIdentity does not change it.
     */
    public final long creationTime;
    public String gaAppId;
    public String gmpAppId;
    public String adMobAppId;
    public String appId;
    public String appStore;
    public String appName;
    public String appVersion;
    /**
     * Integer.MIN_VALUE when there is no package manager or no package info for this package.
     */
    public int appVersionCode;
    /**
     * 1 for an instant app, 0 otherwise, including when the package manager is null.
     */
    public int instantApp;
    /**
     * initAppIdentity resets this to 0 each time it runs.
     */
    public long sessionStartTime;
    /**
     * Stays null unless the metadata names a non-empty string array whose entries all pass the
     * event name check.
     */
    public List<String> safelistedEvents;

    public AppMetadataLoader(MeasurementRuntime measurement, long creationTime) {
        super(measurement);
        this.creationTime = creationTime;
    }

    /**
     * Fails with a NullPointerException if appId is still null after checkInitialized.
     */
    public final String getAppId() {
        checkInitialized();
        Objects.requireNonNull(appId, "null reference");
        return appId;
    }

    /**
     * After initAppIdentity has run this never throws, because gmpAppId is then at least the empty
     * string; it may return "" when no google_app_id resource exists.
     */
    public final String getGmpAppId() {
        checkInitialized();
        Objects.requireNonNull(gmpAppId, "null reference");
        return gmpAppId;
    }

    /**
     * Fills every identity field in one pass; run it again and each field is overwritten, with
     * sessionStartTime back at 0 and safelistedEvents back at null before it is reloaded.
     */
    @EnsuresNonNull({"appId", "appStore", "appName", "gmpAppId", "gaAppId"})
    public final void initAppIdentity() {
        int versionCode;
        String installerPackageName;
        String currentVersionName = "Unknown";
        String currentAppName = "Unknown";

        String currentPackageName = runtime.context.getPackageName();
        PackageManager packageManager = runtime.context.getPackageManager();
        // Without a package manager the installer, label and version cannot be queried, so fixed
        // fallbacks are used and the rest of the method still runs.
        if (packageManager == null) {
            runtime.getLogger().errorLogger.logWith1("PackageManager is null, app identity information might be inaccurate. appId",
                    AppLogger.wrapSensitive(currentPackageName));
            versionCode = Integer.MIN_VALUE;
            installerPackageName = "unknown";
        } else {
            try {
                installerPackageName = packageManager.getInstallerPackageName(currentPackageName);
            } catch (IllegalArgumentException unused) {
                runtime.getLogger().errorLogger.logWith1(
                        "Error retrieving app installer package name. appId",
                        AppLogger.wrapSensitive(currentPackageName));

                installerPackageName = "unknown";
            }
            // A null installer means nothing recorded an installer, so it is stored as
            // "manual_install"; the com.android.vending installer is stored as an empty string,
            // and any other name is kept as is.
            if (installerPackageName == null) {
                installerPackageName = "manual_install";
            } else if ("com.android.vending".equals(installerPackageName)) {
                installerPackageName = "";
            }
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(runtime.context.getPackageName(), 0);
                // A null PackageInfo keeps the "Unknown" name and version and marks the version
                // code with Integer.MIN_VALUE.
                if (packageInfo == null) {
                    versionCode = Integer.MIN_VALUE;
                } else {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    // An empty or null label leaves the name as "Unknown".
                    if (!TextUtils.isEmpty(applicationLabel)) {
                        currentAppName = applicationLabel.toString();
                    }
                    currentVersionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException unused2) {
                // The error log reports the app name as it stood when the lookup failed, normally
                // "Unknown".
                versionCode = Integer.MIN_VALUE;
                runtime.getLogger().errorLogger.logWith2(
                        "Error retrieving package info. appId, appName",
                        AppLogger.wrapSensitive(currentPackageName),
                        currentAppName);
            }
        }
        appId = currentPackageName;
        appStore = installerPackageName;
        appName = currentAppName;
        appVersion = currentVersionName;
        appVersionCode = versionCode;
        sessionStartTime = 0;
        boolean presetFromAdMob = false;
        // A preset id counts as the AdMob id only when it is non-empty and the runtime origin is
        // exactly "am".
        if (!TextUtils.isEmpty(runtime.presetAppId) && "am".equals(runtime.origin)) {
            presetFromAdMob = true;
        }
        int measurementState = runtime.getMeasurementState();
        AppLogger logger = runtime.getLogger();
        // Only state 0 counts as enabled and later allows the "enabled" log; states 1 to 7 each
        // pick their own message, and any other value is reported as denied storage consent.
        switch (measurementState) {
            case 0 -> logger.verboseLogger.log("App measurement collection enabled");
            case 1 -> logger.infoLogger.log("App measurement deactivated via the manifest");
            case 2 -> logger.verboseLogger.log("App measurement deactivated via the init parameters");
            case 3 -> logger.infoLogger.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
            case 4 -> logger.infoLogger.log("App measurement disabled via the manifest");
            case 5 -> logger.verboseLogger.log("App measurement disabled via the init parameters");
            case 6 -> logger.warnLocalOnlyLogger.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
            case 7 -> logger.infoLogger.log("App measurement disabled via the global data collection setting");
            default -> logger.infoLogger.log("App measurement disabled due to denied storage consent");
        }

        // All three ids start empty so that a failed resource lookup below leaves "" rather than
        // null.
        gmpAppId = "";
        adMobAppId = "";
        gaAppId = "";
        Objects.requireNonNull(runtime);
        if (presetFromAdMob) {
            // The preset AdMob id can still be overwritten by the admob_app_id resource below, for
            // example when google_app_id is non-empty and the flag is off.
            adMobAppId = runtime.presetAppId;
        }
        try {
            MeasurementRuntime measurement = runtime;
            String gmpId = StringResources.getString(measurement.context, "google_app_id", measurement.resourcePackageName);
            // gmpAppId is assigned before the branches, so it keeps its value even if a later
            // lookup throws.
            gmpAppId = !TextUtils.isEmpty(gmpId) ? gmpId : "";
            GaAppIdFeature.ensureLoaded();
            // With the GA flag on, ga_app_id is also read and admob_app_id is loaded when either
            // id exists. With it off, gaAppId stays "" and admob_app_id is loaded only when
            // google_app_id exists.
            if (runtime.config.isEnabled(null, ConfigFlags.GA_APP_ID_FLAG)) {
                MeasurementRuntime measurement2 = runtime;
                Context context = measurement2.context;
                String resourcePackage = measurement2.resourcePackageName;
                Objects.requireNonNull(context, "null reference");
                Resources resources = context.getResources();
                // An empty resource package name falls back to the default package name for the
                // context.
                if (TextUtils.isEmpty(resourcePackage)) {
                    resourcePackage = StringResources.defaultPackageName(context);
                }
                String gaId = StringResources.getString("ga_app_id", resources, resourcePackage);
                gaAppId = !TextUtils.isEmpty(gaId) ? gaId : "";
                if (!TextUtils.isEmpty(gmpId) || !TextUtils.isEmpty(gaId)) {
                    adMobAppId = StringResources.getString("admob_app_id", resources, resourcePackage);
                }
            } else if (!TextUtils.isEmpty(gmpId)) {
                MeasurementRuntime measurement3 = runtime;
                Context context = measurement3.context;
                String resourcePackage = measurement3.resourcePackageName;
                Objects.requireNonNull(context, "null reference");
                Resources resources = context.getResources();
                if (TextUtils.isEmpty(resourcePackage)) {
                    resourcePackage = StringResources.defaultPackageName(context);
                }
                adMobAppId = StringResources.getString("admob_app_id", resources, resourcePackage);
            }
            if (measurementState == 0) {
                // Logs the AdMob id in place of the Google app id when gmpAppId is empty.
                runtime.getLogger().verboseLogger.logWith2("App measurement enabled for app package, google app id", this.appId, TextUtils.isEmpty(gmpAppId) ? adMobAppId : gmpAppId);
            }
        } catch (IllegalStateException e) {
            // Fields assigned before the exception keep their values, and the rest are left at ""
            // or the preset AdMob id.
            runtime.getLogger().errorLogger.logWith2(
                    "Fetching Google App Id failed with exception. appId",
                    AppLogger.wrapSensitive(currentPackageName), e);
        }

        // Cleared first so that a missing, empty or invalid list leaves no list from an earlier
        // run.
        safelistedEvents = null;
        Objects.requireNonNull(runtime);
        MeasurementConfig config = runtime.config;
        Objects.requireNonNull(config);
        Preconditions.checkNotEmpty("analytics.safelisted_events");

        Bundle metaData = config.getMetaData();
        Integer resourceId = null;
        if (metaData == null) {
            config.runtime.getLogger().errorLogger.log("Failed to load metadata: Metadata bundle is null");
        } else if (metaData.containsKey("analytics.safelisted_events")) {
            // The metadata value is read as a resource id that points to a string array.
            resourceId = Integer.valueOf(metaData.getInt("analytics.safelisted_events"));
        }
        List<String> list = null;
        if (resourceId != null) {

            try {
                // A missing resource is logged and leaves the list null, so safelistedEvents stays
                // null.
                String[] stringArray = config.runtime.context.getResources().getStringArray(resourceId.intValue());
                if (stringArray != null) {

                    // Arrays.asList gives a fixed-size list backed by the resource array.
                    list = Arrays.asList(stringArray);
                }

            } catch (Resources.NotFoundException e) {
                config.runtime.getLogger().errorLogger.logWith1("Failed to load string array from metadata: resource not found", e);
            }


        }
        if (list != null) {
            // An empty array is warned about and dropped, the same as having no list.
            if (list.size() == 0) {
                runtime.getLogger().warnLocalOnlyLogger.log("Safelisted event list is empty. Ignoring");
            } else {
                // the list is only kept when every entry is a valid event name
                boolean allValid = true;
                // One invalid name rejects the whole list; for example, ["purchase", followed by
                // an invalid name] stops at the second entry and safelistedEvents stays null.
                for (String eventName : list) {
                    if (!runtime.getUtils().isValidName("safelisted event", eventName)) {
                        allValid = false;
                        break;
                    }
                }
                if (allValid) {
                    safelistedEvents = list;
                }
            }
        }
        // This is 1 only when a package manager exists and the app runs as an instant app.
        if (packageManager != null) {
            instantApp = InstantApps.isInstantApp(runtime.context) ? 1 : 0;
        } else {
            instantApp = 0;
        }
    }

    @Override
    public final boolean isDeferred() {
        // Deferred: the runtime initializes this component once initAppIdentity has run.
        return true;
    }

}
