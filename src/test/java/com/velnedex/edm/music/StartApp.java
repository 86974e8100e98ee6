/*
 * Does the system's start-up order by hand: the startup provider first, then both service
 * bindings, then the activity. The bindings must be registered before MainActivity's setup binds
 * to them. The server is stopped in finally, so the fixed port is freed even when a step throws.
 */
package com.velnedex.edm.music;

import java.io.File;
import java.util.List;

import androidx.startup.InitializationProvider;

import app.sync.ClientIdStore;
import app.sync.SyncSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import soundcloudserver.SoundCloudServer;

/**
 * The app's start on Robolectric, run by the README's start command (not by the test suite):
 * starts the SoundCloud stand-in on the port of the app's base-URL setting, launches App and
 * MainActivity, lets the main looper run until the screen settles, prints the app's log, the texts
 * on the screen and writes a screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Sends Robolectric's captured Log output to standard output, so the app's log prints as
        // the run goes.
        ShadowLog.stream = System.out;
        // Unlike MainActivityTest, no system property is set here, so the app's own base-URL
        // setting must name this port.
        SoundCloudServer server = SoundCloudServer.start(8321);
        try {
            // What the system does on a device: start the startup provider (the process lifecycle)
            // and bind the media service.
            Robolectric.setupContentProvider(InitializationProvider.class, "com.velnedex.edm.music.androidx-startup");
            ScreenReader.bindMediaService(RuntimeEnvironment.getApplication());
            ScreenReader.bindMeasurementService(RuntimeEnvironment.getApplication());
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            List<String> texts = ScreenReader.settle(controller.get(), 20_000);
            // Read after the screen settles, so it shows what the run stored.
            System.out.println("Client ids stored: "
                    + new ClientIdStore(RuntimeEnvironment.getApplication()).getClientIds());
            System.out.println("Blur version: " + SyncSettings.blurVersion);
            System.out.println("Texts on the screen:");
            for (String text : texts) {
                System.out.println("  " + text);
            }
            // A relative path, resolved against the run's working directory.
            File screenshot = new File("target/screenshot.png");
            // Real pixels depend on the NATIVE graphics mode set on the class.
            ScreenReader.screenshot(controller.get(), screenshot);
            System.out.println("Screenshot: " + screenshot.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
