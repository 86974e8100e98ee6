package app.ads2;

/**
 * Stand-in for the ad SDK's built ad request (AdRequest), which is not served here. The stand-in's
 * ads are the same for every request, so it keeps nothing of the builder.
 */
public final class AdRequestConfig {
    public AdRequestConfig(AdRequestConfigBuilder builder) {
    }
}
