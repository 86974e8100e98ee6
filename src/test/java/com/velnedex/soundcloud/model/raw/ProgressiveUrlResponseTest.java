/*
 * Checks that the single url field decodes, and that encoding gives back the exact input string.
 */
package com.velnedex.soundcloud.model.raw;

import static com.velnedex.soundcloud.model.ApiJson.JSON;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ProgressiveUrlResponseTest {
    @Test
    public void decodesAndEncodesTheStreamUrl() {
        String body = "{\"url\":\"https://cdn.example.test/media/abc.mp3?sig=1\"}";
        SoundCloudProgressiveUrlResponse response =
                JSON.decodeFromString(SoundCloudProgressiveUrlResponse.$serializer.INSTANCE, body);
        assertEquals("https://cdn.example.test/media/abc.mp3?sig=1", response.url);
        // Exact string equality needs the output to have the same keys in the same order, with
        // nothing extra.
        assertEquals(body, JSON.encodeToString(SoundCloudProgressiveUrlResponse.$serializer.INSTANCE, response));
    }
}
