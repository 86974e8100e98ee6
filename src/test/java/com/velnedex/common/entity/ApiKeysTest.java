/*
 * Checks that ApiKeys survives a round trip through the shared JSON instance and its generated
 * serializer.
 */
package com.velnedex.common.entity;

import static com.velnedex.soundcloud.model.ApiJson.JSON;
import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;

public class ApiKeysTest {
    @Test
    public void decodesAndEncodesKeys() {
        String body = "{\"keys\":[\"key-one\",\"key-two\"]}";
        ApiKeys keys = JSON.decodeFromString(ApiKeys.$serializer.INSTANCE, body);
        assertEquals(List.of("key-one", "key-two"), keys.keys);
        // Encoding gives back the exact input text, so the field name and list order are kept.
        assertEquals(body, JSON.encodeToString(ApiKeys.$serializer.INSTANCE, keys));
    }

    @Test
    public void missingKeysMeansAnEmptyList() {
        ApiKeys keys = JSON.decodeFromString(ApiKeys.$serializer.INSTANCE, "{}");
        // A missing keys field decodes to an empty list, equal to a default ApiKeys.
        assertEquals(List.of(), keys.keys);
        assertEquals(new ApiKeys(), keys);
        // The empty default is left out when encoding, giving back {}.
        assertEquals("{}", JSON.encodeToString(ApiKeys.$serializer.INSTANCE, keys));
    }
}
