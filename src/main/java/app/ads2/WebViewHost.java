/*
 * A contract only; how dispatchEvent delivers a name and a JSONObject to the page is left to the
 * implementations.
 */
package app.ads2;

import android.webkit.WebViewClient;

import org.json.JSONObject;

/**
 * A web view that renders ad content: its size, its client and the events sent to its page.
 */
public interface WebViewHost {
    void setSizeSpec(SizeSpec spec);

    WebViewClient getViewClient();

    void dispatchEvent(String name, JSONObject params);
}
