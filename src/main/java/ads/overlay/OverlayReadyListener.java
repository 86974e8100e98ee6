/*
 * Single-method callback interface signalling that an overlay has become ready.
 */
package ads.overlay;

public interface OverlayReadyListener {

    void onOverlayReady();

}
