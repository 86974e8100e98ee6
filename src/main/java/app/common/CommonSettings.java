package app.common;

/**
 * Settings shared by the ad services.
 */
public final class CommonSettings {
}
