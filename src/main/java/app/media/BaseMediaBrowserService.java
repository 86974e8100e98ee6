/*
 * Gives media-browser clients a root to connect to but nothing to browse: every client gets the
 * same root id with an empty extras bundle, and every child request is answered with null.
 */
package app.media;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;

import androidx.core.os.BundleKt;
import androidx.media.MediaBrowserServiceCompat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseMediaBrowserService extends MediaBrowserServiceCompat {
    public static final String MEDIA_ID_EMPTY_ROOT = "@empty@";

    @Override
    public MediaBrowserServiceCompat.BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        Intrinsics.checkNotNullParameter(clientPackageName, "clientPackageName");
        return new MediaBrowserServiceCompat.BrowserRoot(MEDIA_ID_EMPTY_ROOT, BundleKt.bundleOf());
    }

    @Override
    public void onLoadChildren(String parentId, MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        // No list is built, so parentId is only null-checked.
        result.sendResult(null);
    }
}
