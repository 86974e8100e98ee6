/*
 * onRendered ignores the loader and the web view it holds and just completes the result, which
 * sets the web view that the result was built with.
 */
package app.ads2;

/**
 * Completes the result once the video has rendered in the web view.
 */
public final class VideoRenderListener {
    public final VideoAssetLoader loader;
    public final WebViewHost webView;
    public final WebViewResult result;

    public VideoRenderListener(VideoAssetLoader loader, WebViewHost webView, WebViewResult result) {
        this.loader = loader;
        this.webView = webView;
        this.result = result;
    }

    public void onRendered() {
        result.complete();
    }
}
