/*
 * Builds the trending feed as paging data in two steps: first the configured playlist is loaded
 * and reduced to its track ids, then a paging source loads full tracks for those ids in batches of
 * PAGE_SIZE. It shares the client-id store with its stream-url base class.
 */
package app.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.SoundCloudApi
import app.domain.TrackRepository
import app.storage.LocalDataSource
import com.velnedex.common.presentation.model.TrackModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import soundcloud.SoundCloudRepository
import soundcloud.SoundcloudTrackPagingSource

/**
 * The trending tracks: the ids of the trending playlist, paged into track loads of [PAGE_SIZE].
 * It also serves the player, as the [SoundCloudRepository] that resolves stream URLs.
 */
class TrendingRepository(
    api: SoundCloudApi,
    private val localDataSource: LocalDataSource,
) : SoundCloudRepository(api, localDataSource.clientIdStore), TrackRepository {

    companion object {
        const val PAGE_SIZE = 10
    }

    /**
     * The playlist answer lists every id but not every track in full, so only its ids are kept.
     * A failed playlist load gives no ids and so an empty list.
     */
    override fun getTrendingTracks(): Flow<PagingData<TrackModel>> = flow {
        // This runs each time the returned flow is collected, so every collector triggers its own
        // playlist load.
        val ids = getPlaylistTracks(localDataSource.trendingPlaylistId).map { it.trackId }
        // The pager calls this lambda again on each invalidation. Each call builds a fresh paging
        // source over the same ids captured above.
        val pager = Pager(PagingConfig(pageSize = PAGE_SIZE)) {
            SoundcloudTrackPagingSource(ids, PAGE_SIZE) { getTracks(it) }
        }
        emitAll(pager.flow)
    }
}
