/*
 * Checks that QuerySuggestionResponse decodes a list of suggestions and its query URN, and that it
 * round-trips to an equal value.
 */
package com.velnedex.soundcloud.model.raw;

import static com.velnedex.soundcloud.model.ApiJson.JSON;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class QuerySuggestionResponseTest {
    @Test
    public void decodesSuggestionsAndEncodesThemBack() {
        QuerySuggestionResponse response = JSON.decodeFromString(QuerySuggestionResponse.$serializer.INSTANCE, """
            {"collection":[{"output":"deep house","query":"deep h","id":1},{"output":"deep techno","query":"deep h"}],
             "query_urn":"urn:query:abc"}
            """);
        // The JSON key collection is read into suggestions.
        assertEquals(2, response.suggestions.size());
        // The second suggestion has no id and still decodes, so id is optional.
        assertEquals("deep techno", response.suggestions.get(1).output);
        // next_href is absent from the body, so it decodes as null.
        assertNull(response.nextHref);
        assertEquals("urn:query:abc", response.queryUrn);
        String encoded = JSON.encodeToString(QuerySuggestionResponse.$serializer.INSTANCE, response);
        assertEquals(response, JSON.decodeFromString(QuerySuggestionResponse.$serializer.INSTANCE, encoded));
    }
}
