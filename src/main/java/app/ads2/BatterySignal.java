package app.ads2;

import android.os.Bundle;

/**
 * Provides the battery status of the device.
 */
public final class BatterySignal implements SignalAppender {
    public BatterySignal(double batteryPct, boolean isCharging) {
        this.batteryLevel = batteryPct;
        this.isCharging = isCharging;
    }

    /**
     * Adds the current battery level and whether the device is currently charging
     * to the bundle.
     */
    @Override
    public final void apply(Object bundle) {
        // Reuses an existing "device" bundle so keys already set by others survive. Putting it
        // back also stores one that was just created.
        Bundle device = BundleHelper.getOrCreateBundle((Bundle) bundle, "device");
        ((Bundle)bundle).putBundle("device", device);
        Bundle battery = device.getBundle("battery");
        if (battery == null) {
            battery = new Bundle();
        }
        // Other keys already in "battery" are kept. Only the two values below are overwritten.
        device.putBundle("battery", battery);
        battery.putBoolean("is_charging", this.isCharging);
        battery.putDouble("battery_level", this.batteryLevel);
    }

    public final double batteryLevel;
    public final boolean isCharging;
}
