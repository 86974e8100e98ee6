/*
 * A single callback whose boolean is false when the page load failed.
 */
package app.ads2;

/**
 * Told when a web view has finished loading its page.
 */
public interface WebViewLoadListener {
    void onLoaded(boolean success);
}
