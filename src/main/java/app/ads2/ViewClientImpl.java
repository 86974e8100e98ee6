/*
 * A WebViewClient with one public, mutable listener field, which stays null until something
 * assigns it.
 */
package app.ads2;

import android.webkit.WebViewClient;

/**
 * The web view client of a WebViewHost; a page that has rendered its video tells renderListener.
 */
public class ViewClientImpl extends WebViewClient {
    public VideoRenderListener renderListener;
}
