package com.google.android.gms.ads.internal.overlay;

import ads.overlay.LaunchInfo;

import app.ads2.OverlayListener;

/**
 * What an ad overlay activity shows and whom it tells: the overlay listener, the creation
 * listener, what to launch and the callback of that launch.
 */
public class AdOverlayInfoParcel {
    public final OverlayListener overlayListener;
    public final CreationListener creationListener;
    public final LaunchInfo launchInfo;
    public final Runnable launchCallback;

    public AdOverlayInfoParcel(OverlayListener overlayListener, CreationListener creationListener, LaunchInfo launchInfo, Runnable launchCallback) {
        this.overlayListener = overlayListener;
        this.creationListener = creationListener;
        this.launchInfo = launchInfo;
        this.launchCallback = launchCallback;
    }

    /**
     * Told once the overlay has been created.
     */
    public interface CreationListener {
        void onOverlayCreated();
    }
}
