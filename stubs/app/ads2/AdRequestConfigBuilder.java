package app.ads2;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad SDK's ad-request builder data (AdRequest.Builder), which is not served here:
 * the test-device ids a request is built with.
 */
public final class AdRequestConfigBuilder {
    public final Set<String> testDeviceIds = new HashSet<>();
}
