/*
 * Drives MainActivity end to end under Robolectric against a local SoundCloudServer. Before each
 * test the server starts on a free port and its base URL goes into a system property, so the app's
 * requests reach it. Each test binds MediaService by hand, launches the activity, waits for the
 * trending list, taps a track, then checks the player and the now-playing panel. The teardown
 * destroys the activity before it clears the property and stops the server.
 */
package com.velnedex.edm.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.velnedex.edm.music.service.MediaService;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import soundcloudserver.SoundCloudServer;

/**
 * The SystemMediaSessions shadows carry transport commands and metadata between the app's session
 * and its controllers, and the now-playing assertion depends on that.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SystemMediaSessions.Session.class, SystemMediaSessions.Controller.class,
        SystemMediaSessions.Controls.class})
public class MainActivityTest {
    private SoundCloudServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void startStandIn() throws Exception {
        // Port 0 lets the server pick any free port, so the base URL is always read back from
        // baseUrl() rather than assumed.
        server = SoundCloudServer.start(0);
        System.setProperty("soundcloud.api.base_url", server.baseUrl());
    }

    @After
    public void stopStandIn() {
        // A screen left running (the panel's artwork turns for ever) would leave Compose's main
        // dispatcher waiting for a frame that the next test's reset drops.
        controller.pause().stop().destroy();
        // Runs what the teardown posted to the main looper while the property and server still
        // exist.
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("soundcloud.api.base_url");
        server.stop();
    }

    @Test
    public void startsOnTheTrendingListAndPlaysATappedTrack() throws Exception {
        // Registered before the activity is built, so a bindService made during setup gets this
        // service; the returned instance lets the test read its player.
        MediaService service = ScreenReader.bindMediaService(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();

        List<String> texts = ScreenReader.settle(activity, 20_000);
        // The first four texts are two title and artist pairs from the trending list, in list
        // order.
        assertEquals(List.of("Drop Zone Theory", "pulse_theory", "Neon Horizon", "pulse_theory"), texts.subList(0, 4));

        ScreenReader.click(activity, "Neon Horizon");
        texts = ScreenReader.settle(activity, 20_000);
        ExoPlayer player = service.exoPlayer;
        assertEquals("1700000101", player.getCurrentMediaItem().mediaId);
        // The item's URI is the server's base URL plus audio/<id>.wav, which shows the track is
        // played from the local server.
        assertEquals(Uri.parse(server.baseUrl() + "audio/1700000101.wav"),
                player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(player.getPlayWhenReady());
        // The now-playing panel follows the session's metadata.
        assertTrue(texts.toString(), texts.subList(texts.size() - 2, texts.size()).containsAll(List.of("Neon Horizon", "pulse_theory")));
        // The teardown never touches the service, so its player is released here.
        service.exoPlayer.release();
    }
}
