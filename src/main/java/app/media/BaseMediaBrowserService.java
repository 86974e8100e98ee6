package app.media;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

import app.ads2.ph1;

public abstract class BaseMediaBrowserService extends e3.b_2 {
    public static final String MEDIA_ID_EMPTY_ROOT = "@empty@";

    /**
     * Every caller gets the same root, MEDIA_ID_EMPTY_ROOT, whatever its package or uid.
     */
    @Override
    public e3.b_2.a_2 c(String clientPackageName, int clientUid, Bundle rootHints) {
        ph1.g0(clientPackageName, "clientPackageName");
        return new e3.b_2.a_2(MEDIA_ID_EMPTY_ROOT, j.b_2.R());
    }

    /**
     * Every parent id is answered with null.
     */
    @Override
    public void d(String parentId, e3.b_2.h_2<List<MediaBrowserCompat.MediaItem>> result) {
        ph1.g0(parentId, "parentId");
        result.c(null);
    }
}
