/*
 * Checks that PlaylistResponse decodes both a full body and a nearly empty one with the shared
 * ApiJson, derives its artwork lazily, and survives an encode-decode round trip unchanged.
 */
package com.velnedex.soundcloud.model.min;

import static com.velnedex.soundcloud.model.ApiJson.JSON;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.artwork.TrackImageSource;
import org.junit.Test;

public class PlaylistResponseTest {
    @Test
    public void decodesPlaylistWithTracksAndEncodesItBack() {
        // artwork_url is null, so the artwork comes from calculated_artwork_url, with the -large
        // size suffix replaced by -t500x500.
        PlaylistResponse playlist = JSON.decodeFromString(PlaylistResponse.$serializer.INSTANCE, """
            {"kind":"playlist","id":"9001","title":"Late Set","track_count":2,"user":{"username":"lumen_waves"},
             "artwork_url":null,"calculated_artwork_url":"https://img.example.test/artworks-pl-large.jpg",
             "tracks":[{"id":1,"title":"One"},{"id":2,"title":"Two","duration":1000}]}
            """);
        assertEquals("9001", playlist.id);
        // track_count maps to a nullable Integer, so the expected value is boxed.
        assertEquals(Integer.valueOf(2), playlist.trackCount);
        assertEquals(2, playlist.tracks.size());
        // Only the second track carries a duration; the first one omits it.
        assertEquals(1000L, playlist.tracks.get(1).duration);
        assertEquals("https://img.example.test/artworks-pl-t500x500.jpg", playlist.artworkLazy.getValue());
        String encoded = JSON.encodeToString(PlaylistResponse.$serializer.INSTANCE, playlist);
        // Equality after the round trip shows that every decoded field is written back out.
        assertEquals(playlist, JSON.decodeFromString(PlaylistResponse.$serializer.INSTANCE, encoded));
    }

    @Test
    public void playlistWithoutArtworkGetsThePlaceholder() {
        // Only id is given: tracks defaults to an empty list and title to null.
        PlaylistResponse playlist = JSON.decodeFromString(PlaylistResponse.$serializer.INSTANCE, "{\"id\":\"9002\"}");
        assertTrue(playlist.tracks.isEmpty());
        assertNull(playlist.title);
        Track bare = JSON.decodeFromString(Track.$serializer.INSTANCE, "{\"id\":5}");
        // The placeholder comes from TrackImageSource on a bare track, and the playlist without
        // artwork must give the same string.
        Object placeholder = new TrackImageSource(bare).invoke();
        assertTrue(((String) placeholder).startsWith("https://"));
        assertEquals(placeholder, playlist.artworkLazy.getValue());
    }
}
