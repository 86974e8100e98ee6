/*
 * Decodes a playlist and a track from JSON with the app's serializers and checks the artwork URL
 * their image sources produce: a playlist's own artwork_url is chosen over calculated_artwork_url,
 * and its "-large" suffix is replaced by "-t500x500".
 */
package app.artwork;

import static com.velnedex.soundcloud.model.ApiJson.JSON;
import static org.junit.Assert.assertEquals;

import com.velnedex.soundcloud.model.min.PlaylistResponse;
import com.velnedex.soundcloud.model.min.Track;
import org.junit.Test;

public class ImageSourcesTest {
    @Test
    public void ownArtworkWinsAndIsSwitchedToTheLargeVariant() {
        PlaylistResponse playlist = JSON.decodeFromString(PlaylistResponse.$serializer.INSTANCE,
                "{\"id\":\"1\",\"artwork_url\":\"https://img.example.test/own-large.png\","
                        + "\"calculated_artwork_url\":\"https://img.example.test/calc-large.png\"}");
        assertEquals("https://img.example.test/own-t500x500.png", new PlaylistImageSource(playlist).invoke());
        // A track that has only artwork_url gets the same suffix swap.
        Track withArt = JSON.decodeFromString(Track.$serializer.INSTANCE,
                "{\"id\":1,\"artwork_url\":\"https://img.example.test/t-large.png\"}");
        assertEquals("https://img.example.test/t-t500x500.png", new TrackImageSource(withArt).invoke());
    }
}
