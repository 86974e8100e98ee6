/*
 * complete sets the future's value to the web view given at construction and returns whatever set
 * reports.
 */
package app.ads2;

/**
 * The web view a video is rendered in, completed once the video has rendered.
 */
public final class WebViewResult extends AbstractFutureValue<WebViewHost> {
    public final WebViewHost webView;

    public WebViewResult(WebViewHost webView) {
        this.webView = webView;
    }

    public boolean complete() {
        return set(webView);
    }
}
