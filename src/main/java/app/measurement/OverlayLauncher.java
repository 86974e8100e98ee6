package app.measurement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import app.ads2.OverlayListener;

import app.bridge.ResourceProvider;
import app.overlay.IntentLauncher;
import app.overlay.LaunchInfo;
import app.sdk.LongFlagValues;
import app.services.ServiceRegistry;
import app.state.SharedState;
import app.util.ActivityStarter;

public final class OverlayLauncher implements ResourceProvider {
    public static final ResourceProvider INSTANCE = new OverlayLauncher();
    public static final OverlayLauncher LAUNCHER = new OverlayLauncher();
    public static final SharedState STATE = new SharedState();

    /**
     * Returns the third value of the long flag set.
     */
    @Override
    public Object get() {
        CachedFlag<Long> flag = ConfigFlags.INIT_FLAG;
        return LongFlagValues.SOURCE.get().thirdValue();
    }

    /**
     * Launches the user interface for an ad overlay described by the provided
     * `adOverlay`.
     */
    public static final void openOverlay(
            final Context context,
            final AdOverlayInfoParcel adOverlay,
            final boolean lightweightFlag
    ) {
        // Unless adOverlay.type is 4 and adOverlay.overlayListenerObject is null, the overlay is shown through AdActivity
        // with the parcel wrapped in a bundle.
        if (adOverlay.type != 4 || adOverlay.overlayListenerObject != null) {
            Intent intent = new Intent();
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlay.versionInfo.useClientJar);
            intent.putExtra("shouldCallOnOverlayOpened", lightweightFlag);
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlay);
            // The bundle entry and the extra share this exact key.
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
            if (!(context instanceof Activity)) {
                // Android requires a new task when an activity is started from a context that is
                // not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ActivityStarter starter = ServiceRegistry.instance.activityStarter;
            ActivityStarter.start(context, intent);
            return;
        }

        // On this path no AdActivity is started. The listener is told first, then the intent
        // launcher runs.
        OverlayListener listener = adOverlay.clickListener;
        if (listener != null) listener.onLaunch();

        Activity activity = adOverlay.adView.getActivity();
        LaunchInfo launchInfo = adOverlay.launcherInfo;
        // The activity is used only when launchInfo asks for the activity context and an activity
        // is available.
        Context launchContext = launchInfo != null && launchInfo.useActivityContext && activity != null ? activity : context;

        IntentLauncher launcher = ServiceRegistry.instance.intentLauncher;
        launcher.launch(launchContext, launchInfo, adOverlay.launchCallback, launchInfo != null ? launchInfo.target : null);
    }

}
