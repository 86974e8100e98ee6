package app.ads2;

/**
 * Told when an ad overlay launches its target instead of showing itself.
 */
public interface OverlayListener {
    void onLaunch();
}
