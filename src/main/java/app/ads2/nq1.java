package app.ads2;

import org.json.JSONObject;

/**
 * Converts a JSON object into another form.
 */
public interface nq1 {
    Object n0(JSONObject jsonObject);
}
