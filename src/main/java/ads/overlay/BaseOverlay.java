/*
 * Gives ad overlays tied to one activity a concrete base where every event is a no-op. Subclasses
 * override only the events they need.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

import ads.AdOverlayHandler;

/**
 * An ad overlay shown in activity; overlayType tells which kind it is. The base does nothing on
 * any event and lets the activity handle back presses.
 */
public class BaseOverlay extends AdOverlayHandler {
    public final Activity activity;
    /**
     * The constructor does not set this, so it stays 0 until it is assigned.
     */
    public int overlayType;

    /**
     * Keeps the host activity for subclasses; the field is final and never replaced.
     */
    public BaseOverlay(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPostResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPostCreate() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Returning false means no back press is ever consumed here. An overriding subclass that
     * consumes the press returns true.
     */
    @Override
    public boolean isBackHandled() {
        return false;
    }

    @Override
    public void onWindowAttached(IObjectWrapper wrapped) {
    }
}
