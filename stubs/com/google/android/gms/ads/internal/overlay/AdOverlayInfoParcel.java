package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads2.OverlayListener;
import app.overlay.LaunchInfo;

/**
 * Stand-in for the ads SDK's description of an ad overlay, with the members that
 * app.measurement.OverlayLauncher reads: the overlay type N, the overlay listener F, the version
 * info P, the click listener E, the ad's view G, the launch info D and the launch callback L; and
 * those that ads.overlay.AdOverlayDelegate reads under their names. Only the type and the version
 * info cross a parcel; the listeners stay in this process.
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

    public final int N;
    public final Object F;
    public final VersionInfo P;
    public final OverlayListener E;
    public final AdView G;
    public final LaunchInfo D;
    public final Runnable L;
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
        this.N = type;
        this.F = overlayListener;
        this.P = versionInfo;
        this.E = clickListener;
        this.G = adView;
        this.D = launchInfo;
        this.L = launchCallback;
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
        parcel.writeInt(N);
        parcel.writeInt(P.G ? 1 : 0);
    }

    /**
     * G tells whether the overlay uses the SDK's own client code.
     */
    public static final class VersionInfo {
        public final boolean G;

        public VersionInfo(boolean useClientJar) {
            this.G = useClientJar;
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
