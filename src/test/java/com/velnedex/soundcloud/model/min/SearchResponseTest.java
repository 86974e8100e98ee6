/*
 * Checks that SearchResponse decodes a collection that mixes tracks, users and playlists. Each
 * item's class is picked by its kind key through ApiJson's class discriminator, and the response
 * encodes back to an equal value.
 */
package com.velnedex.soundcloud.model.min;

import static com.velnedex.soundcloud.model.ApiJson.JSON;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SearchResponseTest {
    @Test
    public void decodesMixedItemsByKindAndEncodesThemBack() {
        SearchResponse response = JSON.decodeFromString(SearchResponse.$serializer.INSTANCE, """
            {"collection":[
               {"kind":"track","id":11,"title":"Pulse","duration":180000},
               {"kind":"user","id":8,"username":"nova_bassline"},
               {"kind":"playlist","id":"77","title":"Warmup","tracks":[{"id":12}]}],
             "next_href":"https://api.example.test/search?offset=3","total_results":3}
            """);
        assertEquals(Integer.valueOf(3), response.totalResults);
        // The casts succeed only if each element's class came from its kind.
        assertEquals("Pulse", ((Track) response.collection.get(0)).title);
        assertEquals("nova_bassline", ((User) response.collection.get(1)).username);
        PlaylistResponse playlist = (PlaylistResponse) response.collection.get(2);
        // The nested track's id 12 is numeric, while the playlist's own id is a string.
        assertEquals(12L, playlist.tracks.get(0).id);
        String encoded = JSON.encodeToString(SearchResponse.$serializer.INSTANCE, response);
        // Encoding must write kind back out, or this decode could not pick each item's class.
        assertEquals(response, JSON.decodeFromString(SearchResponse.$serializer.INSTANCE, encoded));
    }
}
