/*
 * Plays a locally generated WAV tone through MediaService's own player and session, and checks
 * what the session's commands do: play from a media id, pause and resume, a custom command that
 * adds items followed by skip to next, and the foreground notification with its close action.
 * Commands go straight to the framework session callback. The player runs on its own thread, so
 * results that need real playback are polled with await, while simpler state changes only need the
 * main looper idled.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.media.session.MediaButtonReceiver;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.velnedex.edm.music.service.MediaService;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * MediaService on its real player and session, playing a generated WAV tone from a file: URL.
 * Robolectric has no system media-session service, so commands reach the session the way that
 * service hands them on: through the framework session's callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MediaTestApp.class)
public class PlaybackServiceTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private MediaService service;
    private ExoPlayer player;
    private String toneUrl;
    /** The media id of the current item each time the player starts playing. */
    private final List<String> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // A fresh tone is written for every test and addressed by its file: URI, which is also the
        // stream URL of every item.
        toneUrl = tone(folder.newFile("tone.wav")).toURI().toString();
        service = Robolectric.buildService(MediaService.class).create().get();
        player = service.exoPlayer;
        // Only transitions into playing are recorded, so the list grows by one for each start or
        // resume.
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    started.add(player.getCurrentMediaItem().mediaId);
                }
            }
        });
    }

    @After
    public void tearDown() {
        // Releasing the player stops its playback thread so it does not run on into the next test.
        player.release();
    }

    @Test
    public void playCommandLoadsTheItemsStreamAndPlays() {
        MediaTestApp.sessionCallback(service).onPlayFromMediaId("a", playbackItem("a"));

        assertEquals(1, player.getMediaItemCount());
        assertEquals("a", player.getCurrentMediaItem().mediaId);
        assertEquals(Uri.parse(toneUrl), player.getCurrentMediaItem().localConfiguration.uri);
        // playWhenReady is already set when the command returns, but the tone starts only after
        // the player has prepared it, hence the await.
        assertTrue(player.getPlayWhenReady());
        await(() -> started.contains("a"));
    }

    @Test
    public void pauseAndPlayThroughTheSession() {
        MediaTestApp.sessionCallback(service).onPlayFromMediaId("a", playbackItem("a"));
        // Waiting for the first start ensures the pause acts on a player that is actually playing.
        await(() -> started.size() == 1);

        MediaTestApp.sessionCallback(service).onPause();
        idle();
        assertFalse(player.getPlayWhenReady());
        assertFalse(player.isPlaying());

        MediaTestApp.sessionCallback(service).onPlay();
        // A second entry in started shows that playback resumed after the pause.
        await(() -> started.size() == 2);
    }

    @Test
    public void addedItemsJoinTheQueueAndSkipToNextPlaysThem() {
        MediaTestApp.sessionCallback(service).onPlayFromMediaId("a", playbackItem("a"));
        ArrayList<PlaybackItem> added = new ArrayList<>();
        added.add(new PlaybackItem("b", "Tone b", "Test", null, toneUrl));
        Bundle extras = new Bundle();
        // ADD_ITEMS takes its items as a parcelable list under playback_items in the command
        // extras.
        extras.putParcelableArrayList("playback_items", added);
        MediaTestApp.sessionCallback(service).onCommand("ADD_ITEMS", extras, null);
        idle();

        assertEquals(2, player.getMediaItemCount());
        // The service's playlist and the player's queue both grow to two: the first item plus the
        // added one.
        assertEquals(2, service.playlist.size());
        MediaTestApp.sessionCallback(service).onSkipToNext();
        idle();
        assertEquals("b", player.getCurrentMediaItem().mediaId);
        await(() -> started.contains("b"));
    }

    @Test
    public void notificationIsPostedWithTheArtworkAndItsCloseActionStopsPlayback() throws Exception {
        File art = folder.newFile("art.png");
        try (FileOutputStream out = new FileOutputStream(art)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle extras = new Bundle();
        extras.putParcelable("playback_item", new PlaybackItem("a", "Tone a", "Test", art.toURI().toString(), toneUrl));
        MediaTestApp.sessionCallback(service).onPlayFromMediaId("a", extras);
        await(() -> started.contains("a"));
        // The notification can still be missing after playback has started, so it is awaited
        // separately.
        await(() -> shadowOf(service).getLastForegroundNotification() != null);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(300, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(4, notification.actions.length);
        assertNotNull(notification.getLargeIcon());

        // The close button's media-button intent reaches MediaService through the receiver.
        Application app = RuntimeEnvironment.getApplication();
        // The fourth action is close; the saved intent behind its pending intent is the
        // media-button intent the receiver expects.
        Intent button = shadowOf(notification.actions[3].actionIntent).getSavedIntent();
        new MediaButtonReceiver().onReceive(app, button);
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        assertEquals(MediaService.class.getName(), serviceIntent.getComponent().getClassName());
        // Robolectric only records the started service, so the command is delivered to the running
        // service by hand.
        service.onStartCommand(serviceIntent, 0, 1);
        // The system then hands the key event to the session.
        MediaTestApp.sessionCallback(service).onMediaButtonEvent(serviceIntent);
        idle();

        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertFalse(player.isPlaying());
    }

    /**
     * Builds command extras for an item with the given id, no artwork and the tone as its stream.
     */
    private Bundle playbackItem(String id) {
        Bundle extras = new Bundle();
        extras.putParcelable("playback_item", new PlaybackItem(id, "Tone " + id, "Test", null, toneUrl));
        return extras;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock, the player's thread and the main looper run until the condition holds. */
    private static void await(BooleanSupplier condition) {
        // Runs up to 1000 rounds, each advancing the main looper's clock by 10 ms and sleeping 5
        // ms of real time for the player thread: about 10 s of looper time and at least 5 s of
        // real time before the final assertion fails.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A three-second 440 Hz tone, 16-bit mono PCM at 8 kHz, as a WAV file. */
    private static File tone(File file) throws Exception {
        // At 8000 samples per second, three seconds is 24000 samples of 2 bytes each, giving 48000
        // data bytes after a 44-byte header.
        int rate = 8000;
        int samples = 3 * rate;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own 8-byte header: the 36 remaining header
        // bytes plus the data, here 48036.
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        // The fmt chunk is 16 bytes: PCM format 1, one channel, 8000 samples per second, 16000
        // bytes per second, 2-byte frames and 16 bits per sample.
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            // An amplitude of 8000 stays well inside the 16-bit range; at 8 kHz one 440 Hz cycle
            // spans about 18 samples, and sample 0 is silence.
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
        return file;
    }
}
