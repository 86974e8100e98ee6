/*
 * Holds only static JSON helpers; the private constructor prevents instances.
 */
package app.util;

import org.json.JSONObject;

/**
 * JSON helpers of the ad code.
 */
public final class JsonHelper {
    private JsonHelper() {
    }

    // The object as a JSON string; null stays null.
    public static String toJsonString(JSONObject json) {
        return json == null ? null : json.toString();
    }
}
