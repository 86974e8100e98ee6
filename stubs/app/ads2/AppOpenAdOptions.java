package app.ads2;

/**
 * Stand-in for the ad SDK's app-open ad options (the ad's orientation), which is not served here.
 * The placeholder ad fills the screen in any orientation, so it keeps nothing.
 */
public final class AppOpenAdOptions {
    public AppOpenAdOptions(int orientation) {
    }
}
