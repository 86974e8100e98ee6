/*
 * Built from the application context at injection. It opens the client-id store and reads the
 * trending playlist id from a string resource, and both stay fixed for the object's lifetime.
 */
package app.storage;

import android.content.Context;

import app.sync.ClientIdStore;

import com.velnedex.edm.music.R;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

/**
 * What the repositories keep on the device: the stored client ids and the id of the playlist the
 * trending tracks come from (a setting in the app's resources).
 */
public final class LocalDataSource {
    public final ClientIdStore clientIdStore;
    public final String trendingPlaylistId;

    @Inject
    public LocalDataSource(@ApplicationContext Context context) {
        this.clientIdStore = new ClientIdStore(context);
        this.trendingPlaylistId = context.getString(R.string.trending_playlist_id);
    }
}
