/*
 * Callbacks over an ad overlay's life; only onClosed carries data, the overlay's type as an int.
 */
package app.ads2;

/**
 * Told what happens to an ad overlay: shown, opened, paused, resumed, closed with its overlay
 * type, and launched.
 */
public interface OverlayListener {
    void onShown();

    void onOverlayOpened();

    void onPaused();

    void onResumed();

    void onClosed(int overlayType);

    void onLaunch();
}
