/*
 * Turns a JSONObject into some other object; the result type is left open.
 */
package app.ads2;

import org.json.JSONObject;

/**
 * Converts a JSON object into another form.
 */
public interface JsonConverter {
    Object convert(JSONObject jsonObject);
}
