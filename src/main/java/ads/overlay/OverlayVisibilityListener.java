/*
 * Callback interface reporting dialog visibility changes and integer overlay state changes.
 */
package ads.overlay;

public interface OverlayVisibilityListener {

    void onDialogVisibilityChanged(boolean visible);

    void onStateChanged(int state);

}
