/*
 * Two suspending lookups that return track models: one for a list of ids, one for a playlist's id.
 */
package repository

import com.velnedex.common.presentation.model.TrackModel

/** Loads tracks by their ids or by the playlist that holds them. */
interface MusicRepository {
    suspend fun getTracks(ids: List<Long>): List<TrackModel>

    suspend fun getPlaylistTracks(playlistId: String): List<TrackModel>
}
