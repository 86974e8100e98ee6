/*
 * Reads and drives a Compose screen under Robolectric for the app's tests and its start run.
 * settle() steps the main looper in 50 ms slices through runFor() and rereads texts() until ten
 * reads in a row match. texts() and click() both find the Compose root view under the decor view,
 * force a measure and layout, and walk the unmerged semantics tree. bindMediaService and
 * bindMeasurementService register binders with the shadow application, so they must run before the
 * activity that binds to them is built.
 */
package com.velnedex.edm.music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.media.MediaBrowserServiceCompat;

import app.measurement.ServiceConnector;

import com.velnedex.edm.music.service.MediaService;

import measurementservice.MeasurementServiceStandIn;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** Test helper: runs the main looper until the screen settles and reads what Compose shows. */
public final class ScreenReader {
    private ScreenReader() {
    }

    /**
     * Creates MediaService and hands its binder to bindService, as the system does on a device
     * (Robolectric binds no service by itself).
     */
    static MediaService bindMediaService(Application app) {
        // create() runs the service's onCreate before onBind is asked, in the order the system
        // uses.
        MediaService service = Robolectric.buildService(MediaService.class).create().get();
        // The binder returned for the browser-service interface intent is what every later
        // bindService for this component receives.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        return service;
    }

    /** Clicks the nearest clickable node around the first text that equals the given one. */
    static void click(Activity activity, String text) {
        // Layout comes first so the semantics tree holds the lazy list's current items before the
        // search.
        ViewRootForTest root = find(activity.getWindow().getDecorView());
        root.measureAndLayoutForTest();
        // Depth-first search that returns the first node whose own text list contains exactly this
        // string.
        SemanticsNode node = findText(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        // The matching text often sits on a child of the clickable element, so the loop climbs
        // parents until one carries an OnClick action. For example, a title Text inside a
        // clickable track row resolves to the row.
        while (node != null) {
            AccessibilityAction<Function0<Boolean>> onClick = SemanticsConfigurationKt.getOrNull(node.getConfig(),
                    SemanticsActions.INSTANCE.getOnClick());
            if (onClick != null) {
                // The action runs directly on the calling thread, and its Boolean result is
                // ignored.
                onClick.getAction().invoke();
                return;
            }
            node = node.getParent();
        }
        // Reached when no node shows the text, or when neither the node nor any ancestor is
        // clickable.
        throw new AssertionError("Nothing clickable shows " + text);
    }

    /**
     * Checks a node before its children, so a node whose own text matches wins over any
     * descendant.
     */
    private static SemanticsNode findText(SemanticsNode node, String text) {
        List<String> own = new ArrayList<>();
        collectOwn(node, own);
        if (own.contains(text)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findText(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper (and waits for background work) until the texts stop changing. */
    static List<String> settle(Activity activity, long timeoutMillis) throws InterruptedException {
        List<String> texts = texts(activity);
        int unchanged = 0;
        // Stops after ten unchanged reads in a row (500 ms of stable texts) or once waited reaches
        // timeoutMillis. With 20000 that is at most 400 steps. A timeout returns the last texts
        // and does not fail.
        for (long waited = 0; waited < timeoutMillis && unchanged < 10; waited += 50) {
            runFor(50);
            // The real sleep gives work on other threads time to finish and post to the main
            // looper before the next read.
            Thread.sleep(50);
            List<String> now = texts(activity);
            // Any change resets the count, so a list that is still loading keeps the loop running.
            unchanged = now.equals(texts) ? unchanged + 1 : 0;
            texts = now;
        }
        return texts;
    }

    /**
     * Runs the main looper's tasks that fall due in the next millis, then moves the clock there.
     * The choreographer is left unpaused: paused, Robolectric keeps one next-frame time for every
     * Choreographer and gives each frame to the one made first, which can be the player's
     * frame-release thread's, and the main thread then never gets one. Unpaused, each frame moves
     * the clock on by one frame, so a running animation (the panel's artwork turns for ever) still
     * ends the step.
     */
    public static void runFor(long millis) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // end is an absolute uptime, and tasks due after it stay queued for a later step.
        long end = SystemClock.uptimeMillis() + millis;
        // A zero time is taken as no task pending and ends the loop. Each task may post more, so
        // the next time is read again on every pass.
        for (Duration next = looper.getNextScheduledTaskTime(); !next.isZero() && next.toMillis() <= end;
                next = looper.getNextScheduledTaskTime()) {
            looper.runOneTask();
        }
        // The clock moves to end even when no task ran, so delayed tasks fall due in later steps.
        SystemClock.setCurrentTimeMillis(end);
    }

    /** The texts of every Compose semantics node on the activity's window, in tree order. */
    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        ViewRootForTest root = find(activity.getWindow().getDecorView());
        // Null until Compose has attached its view, in which case the list comes back empty.
        if (root != null) {
            // Robolectric draws no frames, so the lazy list lays out its items only when asked.
            root.measureAndLayoutForTest();
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        return texts;
    }

    /** Draws the activity's window into a PNG file. */
    static void screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // Math.max(1, …) keeps createBitmap from rejecting the zero size of a window that has not
        // been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // getParentFile() is null for a bare file name, so the file must be given with a parent
        // path.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first search of the view tree for the first view that is a Compose root; null when
     * there is none.
     */
    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Pre-order: a node's own texts come before its children's, which gives the tree order the
     * tests compare against.
     */
    private static void collect(SemanticsNode node, List<String> texts) {
        collectOwn(node, texts);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    /**
     * A node's Text property is a list, and each part adds one entry. Nodes without text add
     * nothing.
     */
    private static void collectOwn(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(),
                SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString part : text) {
                texts.add(part.getText());
            }
        }
    }

    /** Hands the measurement service stand-in's binder to bindService, as for the media service. */
    static MeasurementServiceStandIn.Recorder bindMeasurementService(Application app) {
        // The service's binder field is the Recorder, returned so the caller can read what the app
        // sent it.
        MeasurementServiceStandIn.Recorder recorder =
                Robolectric.buildService(MeasurementServiceStandIn.class).create().get().binder;
        // Registered for the exact intent ServiceConnector builds, so only a bindService with that
        // intent receives the recorder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(ServiceConnector.serviceIntent(app),
                new ComponentName(app, MeasurementServiceStandIn.class), recorder);
        return recorder;
    }
}
