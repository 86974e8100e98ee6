package app.ads2;

/**
 * Stand-in for the ad SDK's load listener that hands a loaded app-open ad to the app's load
 * callback, which is not served here.
 */
public final class eh {
    private final p7.a_2.a_3 callback;

    public eh(p7.a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }

    void loaded(p7.a_2 ad) {
        this.callback.b(ad);
    }
}
