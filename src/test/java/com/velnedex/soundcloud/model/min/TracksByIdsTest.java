/*
 * Checks decoding of a top-level JSON array of tracks with a list serializer built from Track's
 * serializer. It covers a full track with user, transcodings and artwork, a minimal track that
 * takes defaults, a round trip, and the errors for a missing id and for cut-off JSON.
 */
package com.velnedex.soundcloud.model.min;

import static com.velnedex.soundcloud.model.ApiJson.JSON;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.velnedex.soundcloud.model.raw.SoundCloudTranscoding;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import org.junit.Test;

public class TracksByIdsTest {
    /**
     * Built once from Track's serializer because the body is an array, not an object.
     */
    private static final KSerializer<List<Track>> TRACKS = BuiltinSerializersKt.ListSerializer(Track.$serializer.INSTANCE);

    /**
     * The second track has only kind, id and user, so it exercises the defaults.
     */
    private static final String BODY = """
        [{"kind":"track","id":3000000001,"title":"Night Drive","duration":215000,"genre":"Synthwave",
          "artwork_url":"https://img.example.test/artworks-abc-large.jpg",
          "user":{"kind":"user","id":7,"username":"lumen_waves"},
          "media":{"transcodings":[
            {"url":"https://api.example.test/t/1/hls","preset":"mp3_0_0","duration":215000,"snipped":false,
             "format":{"protocol":"hls","mime_type":"audio/mpeg"},"quality":"sq"},
            {"url":"https://api.example.test/t/1/progressive","preset":"mp3_0_0","duration":215000,"snipped":false,
             "format":{"protocol":"progressive","mime_type":"audio/mpeg"},"quality":"sq"}]}},
         {"kind":"track","id":42,"user":{"username":"quiet_room"}}]
        """;

    @Test
    public void decodesTracksAndEncodesThemBack() {
        List<Track> tracks = JSON.decodeFromString(TRACKS, BODY);
        assertEquals(2, tracks.size());
        Track track = tracks.get(0);
        // 3000000001 is above Integer.MAX_VALUE, so the id must be decoded as a long.
        assertEquals(3000000001L, track.id);
        assertEquals("Night Drive", track.title);
        assertEquals("lumen_waves", track.user.username);
        assertEquals(215000L, track.duration);
        // Index 1 is the second transcoding in the body, the progressive one; the list keeps JSON
        // order.
        SoundCloudTranscoding progressive = track.media.transcodings.get(1);
        assertEquals("progressive", progressive.format.protocol);
        assertEquals("https://api.example.test/t/1/progressive", progressive.url);
        // The artwork value swaps the -large size suffix for -t500x500.
        assertEquals("https://img.example.test/artworks-abc-t500x500.jpg", track.lazySerializer.getValue());
        // A missing duration decodes as 0, not null.
        assertEquals(0L, tracks.get(1).duration);
        assertEquals(tracks, JSON.decodeFromString(TRACKS, JSON.encodeToString(TRACKS, tracks)));
    }

    @Test
    public void rejectsMissingIdAndMalformedJson() {
        MissingFieldException missing = assertThrows(MissingFieldException.class,
                () -> JSON.decodeFromString(TRACKS, "[{\"title\":\"No id\"}]"));
        // A body with only a title names id, and nothing else, as missing.
        assertEquals(List.of("id"), missing.getMissingFields());
        // Cut-off input fails with the general SerializationException, which MissingFieldException
        // extends.
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(TRACKS, "[{\"id\":1,"));
    }
}
