package app.util;

/**
 * Device facts the ad services look up.
 */
public final class DeviceHelper {
}
