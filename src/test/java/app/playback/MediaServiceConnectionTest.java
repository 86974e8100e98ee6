/*
 * Connects MediaServiceConnection to a real MediaService under Robolectric. It checks that
 * transport controls appear once the connection is made, and that a playback state set through the
 * service's session reaches the connection. Robolectric answers bindService for the service's
 * component with the binder the service itself returns. Each asynchronous step completes only
 * after the main looper is idled.
 */
package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.MediaBrowserServiceCompat;

import app.media.MediaTestApp;
import app.media.PlaybackItem;

import com.velnedex.edm.music.service.MediaService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MediaTestApp.class)
public class MediaServiceConnectionTest {
    @Test
    public void connectsToTheServiceAndItsPlaybackStateReachesTheFlow() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, MediaService.class);
        MediaService service = Robolectric.buildService(MediaService.class).create().get();
        // onBind is given the MediaBrowserServiceCompat action, so the service hands back its
        // browser binder, and any bind to this ComponentName receives it.
        shadowOf(app).setComponentNameAndServiceForBindService(name,
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));

        MediaServiceConnection connection = new MediaServiceConnection(app, name);
        // Before the looper runs there are no controls yet, but playback state and now-playing
        // already hold initial values: STATE_NONE and a non-null item.
        assertNull(connection.getTransportControls());
        assertEquals(PlaybackStateCompat.STATE_NONE, ((PlaybackStateCompat) connection.getPlaybackState().getValue()).getState());
        assertNotNull(connection.getNowPlaying().getValue());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(connection.getTransportControls());

        Bundle extras = new Bundle();
        extras.putParcelable("playback_item", new PlaybackItem("a", "A", "B", null, "file:///a.wav"));
        // Playing item "a" with a PlaybackItem under "playback_item" moves the service to
        // buffering. The new state reaches the connection only after the looper is idled again.
        MediaTestApp.sessionCallback(service).onPlayFromMediaId("a", extras);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlaybackStateCompat.STATE_BUFFERING, ((PlaybackStateCompat) connection.getPlaybackState().getValue()).getState());
        // Releases the player the service created so it does not outlive the test.
        service.exoPlayer.release();
    }
}
