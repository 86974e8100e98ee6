/*
 * Drives AppOpenManager through the process lifecycle with a Robolectric activity. An app open ad
 * is loaded at start. It is shown when the app returns to the foreground at least two seconds
 * after the load, and a replacement is loaded once the shown ad is closed. The shown ad is found
 * as a dialog owned by the activity and closed by clicking its Close button. idle advances the
 * main looper one second at a time so the lifecycle and ad callbacks run.
 */
package com.velnedex.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.velnedex.edm.music.R;

import java.time.Duration;
import java.util.ArrayList;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppOpenManagerTest {
    @Test
    public void showsTheAdOnReturnAfterTwoSecondsAndLoadsAnotherWhenItIsClosed() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the manifest's providers only when asked; this one starts the process lifecycle.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.velnedex.edm.music.androidx-startup");
        AppOpenManager manager = new AppOpenManager(app, app.getString(R.string.app_open_ad_unit_id));
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        // Nothing is loaded until the main looper runs the load's callbacks.
        assertNull(manager.appOpenAd);
        idle();
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);

        // Back within two seconds of the load: nothing is shown and the cached ad is kept.
        controller.pause().stop();
        // ProcessLifecycleOwner dispatches stop after a short delay, so the looper is advanced
        // before the activity comes back.
        idle();
        controller.restart().resume();
        assertNull(adOver(activity));
        // The loaded ad stays cached because it was not shown.
        assertSame(loaded, manager.appOpenAd);

        // Real time passes here, just past two seconds since the load.
        Thread.sleep(2100);
        controller.pause().stop();
        idle();
        controller.restart().resume();
        // Coming back now shows the ad at once, without idling.
        assertTrue(manager.isShowingAd);
        close(adOver(activity));
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        // Closing the ad starts a new load, so the cached ad is a different object.
        assertNotSame(loaded, manager.appOpenAd);

        // An immediate show skips the two-second wait, and closing the ad runs the continuation.
        int[] dismissed = {0};
        // Passing true shows without the two-second check. The continuation runs only when the ad
        // is closed, not when it opens.
        manager.showAdIfAvailable(true, () -> {
            dismissed[0]++;
            return Unit.INSTANCE;
        });
        assertEquals(0, dismissed[0]);
        close(adOver(activity));
        assertEquals(1, dismissed[0]);

        // The activity is destroyed before the observer is removed.
        controller.pause().stop().destroy();
        idle();
        // ProcessLifecycleOwner lives for the whole process, so the manager is taken off its
        // observers to keep it out of later tests.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(manager);
    }

    /**
     * Returns the first showing dialog owned by this activity, or null when no ad is up.
     */
    private static Dialog adOver(Activity activity) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getOwnerActivity() == activity) {
                return dialog;
            }
        }
        return null;
    }

    private static void close(Dialog ad) {
        ArrayList<View> buttons = new ArrayList<>();
        // findViewsWithText matches "Close" case-insensitively within a view's text. get(0) fails
        // if no such view exists.
        ad.getWindow().getDecorView().findViewsWithText(buttons, "Close", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        idle();
        assertFalse(ad.isShowing());
    }

    private static void idle() {
        // Moves the looper clock forward one second and runs everything due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
