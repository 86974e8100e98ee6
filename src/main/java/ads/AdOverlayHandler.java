/*
 * Declares every callback an ad overlay gets from its host activity: each lifecycle step, saved
 * state, activity results, back presses and window attachment. Every method is abstract, and
 * BaseOverlay supplies empty versions of all of them.
 */
package ads;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * What an ad overlay does for the activity that hosts it: the activity hands on its lifecycle,
 * back presses and results.
 */
public abstract class AdOverlayHandler {
    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onStart();

    public abstract void onRestart();

    public abstract void onResume();

    public abstract void onPostResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void onPostCreate();

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onBackPressed();

    /**
     * Tells the host activity whether the overlay took the back press itself; false leaves it to
     * the activity.
     */
    public abstract boolean isBackHandled();

    public abstract void onWindowAttached(IObjectWrapper wrapped);
}
