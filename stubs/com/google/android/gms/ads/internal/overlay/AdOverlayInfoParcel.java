package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads2.OverlayListener;
import app.overlay.LaunchInfo;

/**
 * Stand-in for the ads SDK's description of an ad overlay, with the members that
 * app.measurement.OverlayLauncher reads (the overlay type, the overlay listener as given, the version
 * info, the click listener, the ad's view, the launcher info and the launch callback) and those that
 * ads.overlay.AdOverlayDelegate reads. Only the type and the version info cross a parcel; the
 * listeners stay in this process.
 */
public final class AdOverlayInfoParcel implements Parcelable {
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new Parcelable.Creator<AdOverlayInfoParcel>() {
        @Override
        public AdOverlayInfoParcel createFromParcel(Parcel parcel) {
            int type = parcel.readInt();
            boolean useClientJar = parcel.readInt() != 0;
            return new AdOverlayInfoParcel(type, null, new VersionInfo(useClientJar), null, null, null, null);
        }

        @Override
        public AdOverlayInfoParcel[] newArray(int size) {
            return new AdOverlayInfoParcel[size];
        }
    };

    public final int type;
    public final Object overlayListenerObject;
    public final VersionInfo versionInfo;
    public final OverlayListener clickListener;
    public final AdView adView;
    public final LaunchInfo launcherInfo;
    public final OverlayListener overlayListener;
    public final CreationListener creationListener;
    public final ads.overlay.LaunchInfo launchInfo;
    public final Runnable launchCallback;

    public AdOverlayInfoParcel(OverlayListener overlayListener, CreationListener creationListener,
            ads.overlay.LaunchInfo launchInfo, Runnable launchCallback) {
        this(0, overlayListener, null, overlayListener, null, null, launchCallback, creationListener, launchInfo);
    }

    public AdOverlayInfoParcel(int type, Object overlayListener, VersionInfo versionInfo, OverlayListener clickListener,
            AdView adView, LaunchInfo launchInfo, Runnable launchCallback) {
        this(type, overlayListener, versionInfo, clickListener, adView, launchInfo, launchCallback, null, null);
    }

    private AdOverlayInfoParcel(int type, Object overlayListener, VersionInfo versionInfo, OverlayListener clickListener, AdView adView, LaunchInfo launchInfo, Runnable launchCallback,
            CreationListener creationListener, ads.overlay.LaunchInfo delegateLaunchInfo) {
        this.type = type;
        this.overlayListenerObject = overlayListener;
        this.versionInfo = versionInfo;
        this.clickListener = clickListener;
        this.adView = adView;
        this.launcherInfo = launchInfo;
        this.overlayListener = overlayListener instanceof OverlayListener ? (OverlayListener) overlayListener : null;
        this.creationListener = creationListener;
        this.launchInfo = delegateLaunchInfo;
        this.launchCallback = launchCallback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(type);
        parcel.writeInt(versionInfo.useClientJar ? 1 : 0);
    }

    /**
     * useClientJar tells whether the overlay uses the SDK's own client code.
     */
    public static final class VersionInfo {
        public final boolean useClientJar;

        public VersionInfo(boolean useClientJar) {
            this.useClientJar = useClientJar;
        }
    }

    /**
     * Told once the overlay has been created.
     */
    public interface CreationListener {
        void onOverlayCreated();
    }

    /**
     * The ad's view; getActivity() gives the activity it shows in, or null.
     */
    public interface AdView {
        Activity getActivity();
    }
}
