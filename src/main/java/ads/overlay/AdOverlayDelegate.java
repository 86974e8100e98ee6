/*
 * Bridges an ad overlay activity's lifecycle to the listeners carried in its AdOverlayInfoParcel.
 * onCreate either finishes the activity straight away or reports creation and opening, then passes
 * the parcel's launch info to OverlayLauncher and finishes if that launch returns false. The
 * hasResumed flag is written to the saved instance state and read back in onCreate, so a recreated
 * overlay finishes instead of launching again. Pause, stop and destroy each call notifyClosed
 * while the activity is finishing, and closedNotified makes sure onClosed is delivered only once.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import ads.AdOverlayHandler;

import app.ads2.AdConfig;
import app.ads2.Flags;

import app.services.AdServices;

public final class AdOverlayDelegate extends AdOverlayHandler{
    public final Activity activity;
    public final AdOverlayInfoParcel overlayInfo;
    /**
     * Set by the first back press and saved in the instance state; onCreate finishes the activity
     * when it reads this back as true.
     */
    public boolean hasResumed = false;
    /**
     * Guards notifyClosed, because pause, stop and destroy can all call it while the activity is
     * finishing.
     */
    public boolean closedNotified = false;

    public AdOverlayDelegate(Activity activity, AdOverlayInfoParcel overlayInfo) {
        this.overlayInfo = overlayInfo;
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {

        // A second back press finishes the activity, while the first only sets the flag and
        // reports onShown.
        if(hasResumed){
            this.activity.finish();
            return;
        }

        hasResumed = true;

        if(overlayInfo.overlayListener != null) overlayInfo.overlayListener.onShown();
    }

    @Override
    public final void onWindowAttached(IObjectWrapper wrapped) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        boolean hasResumed = false;

        // This local flag is read from the bundle written by onSaveInstanceState.
        if(savedInstanceState != null && savedInstanceState.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false)) {
            hasResumed = true;
        }

        // requestWindowFeature must run before the window content is set, so it comes ahead of the
        // launch below.
        if(((Boolean) AdConfig.INSTANCE.flags.get(Flags.OVERLAY_NO_TITLE)).booleanValue()){
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        if(overlayInfo == null || hasResumed){
            activity.finish();
            return;
        }

        // This block runs only on first creation, so a recreated activity does not report creation
        // or opening twice; a missing extra counts as true.
        if(savedInstanceState == null) {

            if (overlayInfo.creationListener != null){
               overlayInfo.creationListener.onOverlayCreated();
            }

            if (activity.getIntent() != null && activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true)) {

                if (overlayInfo.overlayListener != null) overlayInfo.overlayListener.onOverlayOpened();
            }
        }

        OverlayLauncher launcher = AdServices.INSTANCE.overlayLauncher;
        AdOverlayInfoParcel adOverlayInfoParcel = this.overlayInfo;
        // If the launcher reports that it did not launch, the activity is finished.
        if(OverlayLauncher.launch(activity, adOverlayInfoParcel.launchInfo, adOverlayInfoParcel.launchCallback, adOverlayInfoParcel.launchInfo.options)){
            return;
        }

        this.activity.finish();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final boolean isBackHandled() {
        return false;
    }

    @Override
    public final void onStop() {
        if(this.activity.isFinishing()){
            notifyClosed();
        }
    }

    @Override
    public final void onRestart() {
    }

    @Override
    public final void onDestroy() {
        if(this.activity.isFinishing()){
            notifyClosed();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", hasResumed);
    }

    @Override
    public final void onPause() {
        if(overlayInfo.overlayListener != null) overlayInfo.overlayListener.onPaused();

        if(activity.isFinishing()){
            notifyClosed();
        }
    }

    @Override
    public final void onPostResume() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void onPostCreate() {
    }

    @Override
    public final void onResume() {
        if(overlayInfo.overlayListener != null) overlayInfo.overlayListener.onResumed();
    }

    /**
     * THREAD SAFE
     */
    public final synchronized void notifyClosed() {
        if(!this.closedNotified){
            if(overlayInfo != null && overlayInfo.overlayListener != null) overlayInfo.overlayListener.onClosed(4);
            closedNotified = true;
        }
    }
}
