/*
 * One AsyncFunction that serves two pipeline steps, chosen by mode. Mode 0 starts native video
 * rendering in a web view and returns a result that a render listener later completes. Any other
 * mode queues the request info and extracts the ads array from a JSON response. The two untyped
 * fields hold the step's inputs, and their casts in apply only hold if the mode matches what the
 * constructor was given.
 */
package app.ads2;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdLoadTask implements AsyncFunction {
    public final Object first;
    public final Object second;
    public final int mode;

    public AdLoadTask(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object input) throws JSONException, AdLoadException {
        switch (mode) {
            case 0:
                VideoAssetLoader loader = (VideoAssetLoader) this.first;
                JSONObject videoParams = (JSONObject) this.second;
                WebViewHost webView = (WebViewHost) input;
                Objects.requireNonNull(loader);
                WebViewResult result = new WebViewResult(webView);
                // SizeSpec kind is 5 when the loader's config has a video spec and 4 otherwise;
                // the other three values are zero either way.
                if (loader.config.videoSpec != null) {
                    webView.setSizeSpec(new SizeSpec(5, 0, 0, 0));
                } else {
                    webView.setSizeSpec(new SizeSpec(4, 0, 0, 0));
                }
                ((ViewClientImpl) webView.getViewClient()).renderListener = new VideoRenderListener(loader, webView, result);
                webView.dispatchEvent("google.afma.nativeAds.renderVideo", videoParams);
                return result;
            default:
                AdJsonLoader jsonLoader = (AdJsonLoader) this.first;
                AdRequestInfo requestInfo = (AdRequestInfo) this.second;
                JSONObject response = (JSONObject) input;
                ResultQueue queue = jsonLoader.pendingQueue;
                ListenableFuture future = Futures.immediateFuture(requestInfo);
                // The push is guarded by the queue's own monitor. It puts the request at the front
                // and happens before success is checked, so failed responses are queued too.
                synchronized (queue) {
                    queue.items.addFirst(future);
                }
                // optBoolean gives false when "success" is missing or not a boolean. A successful
                // response still throws JSONException if "json" or "ads" is absent.
                if (response.optBoolean("success")) {
                    return Futures.immediateFuture(response.getJSONObject("json").getJSONArray("ads"));
                }
                throw new AdLoadException("process json failed");
        }
    }
}
