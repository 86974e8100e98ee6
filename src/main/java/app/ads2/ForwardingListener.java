/*
 * Ties the id of one child source to its KeyedHandlerHost; one instance is registered per child as
 * both its media-source listener and its DRM-session listener.
 */
package app.ads2;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * The media and DRM event listener that a KeyedHandlerHost registers on the child source of id.
 */
public final class ForwardingListener<T> implements MediaSourceEventListener, DrmSessionEventListener {
    public final KeyedHandlerHost<T> host;
    public final T id;

    public ForwardingListener(KeyedHandlerHost<T> host, T id) {
        this.host = host;
        this.id = id;
    }
}
