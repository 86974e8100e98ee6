/*
 * Checks that MixedSelectionsResponse decodes selections that hold nested item collections, and
 * that it round-trips to an equal value.
 */
package com.velnedex.soundcloud.model.raw.mixed;

import static com.velnedex.soundcloud.model.ApiJson.JSON;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MixedSelectionsResponseTest {
    @Test
    public void decodesSelectionsAndEncodesThemBack() {
        MixedSelectionsResponse response = JSON.decodeFromString(MixedSelectionsResponse.$serializer.INSTANCE, """
            {"collection":[{"urn":"urn:sel:1","query_urn":"urn:q:1","title":"Fresh","description":"New picks",
               "tracking_feature_name":"fresh","last_updated":"2024-01-01T00:00:00Z","style":null,
               "items":{"collection":[{"kind":"playlist","id":"501","title":"Fresh Mix"}],"next_href":null},
               "kind":"selection","id":"sel-1"}],
             "next_href":"https://api.example.test/mixed?offset=1","query_urn":"urn:q:1"}
            """);
        // The JSON key collection is read into selections.
        SoundCloudSelection selection = response.selections.get(0);
        assertEquals("Fresh", selection.title);
        // kind stays readable here as a plain string field on the selection.
        assertEquals("selection", selection.kind);
        // An explicit null style decodes as null.
        assertNull(selection.style);
        // Each selection's items are a page of their own, with a collection and a next_href.
        assertEquals("Fresh Mix", selection.items.collection.get(0).title);
        assertEquals("https://api.example.test/mixed?offset=1", response.nextHref);
        String encoded = JSON.encodeToString(MixedSelectionsResponse.$serializer.INSTANCE, response);
        assertEquals(response, JSON.decodeFromString(MixedSelectionsResponse.$serializer.INSTANCE, encoded));
    }
}
