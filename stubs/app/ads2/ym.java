package app.ads2;

/**
 * Stand-in for the ad SDK's holder of its client singletons, which is not served here: it holds
 * the one broker.
 */
public final class ym {
    public static final ym f = new ym();

    public final wm b = new wm();
}
