/*
 * Holds one process-wide instance whose helpers are created once, when the class initializes, and
 * shared by every caller.
 */
package app.services;

import ads.overlay.OverlayLauncher;

import app.util.DeviceHelper;

/**
 * The ad SDK's shared services.
 */
public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();

    public final DeviceHelper deviceHelper = new DeviceHelper();
    public final OverlayLauncher overlayLauncher = new OverlayLauncher();

    private AdServices() {
    }
}
