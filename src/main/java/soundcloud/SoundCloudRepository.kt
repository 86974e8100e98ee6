/*
 * Resolves track ids and playlist ids through SoundCloudApi into TrackModel lists by mapping each
 * returned item with RuntimeHelpers.toPlayerTrack, and fetches a track's progressive stream URL.
 * Every call picks a random client id from clientIdStore per request. The two list methods turn
 * any Exception into an empty list, while getProgressiveUrl lets failures reach the caller.
 */
package soundcloud

import app.api.SoundCloudApi
import app.runtime.RuntimeHelpers
import app.sync.ClientIdStore
import com.velnedex.common.presentation.model.TrackModel
import repository.MusicRepository

/**
 * [MusicRepository] dùng cho SoundCloud: resolve track IDs / playlist IDs về [TrackModel].
 */
open class SoundCloudRepository(
    private val api: SoundCloudApi,
    private val clientIdStore: ClientIdStore
) : MusicRepository {

    /**
     * Keys are country codes and values are language codes; looking up any other country returns
     * null.
     */
    companion object {
        // Mapping country code -> language code
        val countryToLanguageMap = mapOf(
            "VN" to "vi", // Việt Nam
            "ID" to "id", // Indonesia
            "US" to "en"
        )
    }

    override suspend fun getTracks(ids: List<Long>): List<TrackModel> {
        return try {
            // The ids go out as one comma-joined string, so [1, 2, 3] becomes "1,2,3".
            val tracks = api.getTracks(
                ids = ids.joinToString(","),
                clientId = clientIdStore.clientIds.random()
            )
            tracks.map { RuntimeHelpers.toPlayerTrack(it) }
        } catch (e: Exception) {
            // Network, parsing and mapping failures all end here, so callers cannot tell an error
            // from an empty result.
            emptyList()
        }
    }

    override suspend fun getPlaylistTracks(playlistId: String): List<TrackModel> {
        return try {
            val clientId = clientIdStore.clientIds.random()
            val playlist = api.getPlaylist(
                id = playlistId,
                clientId = clientId
            )
            playlist.tracks.map { RuntimeHelpers.toPlayerTrack(it) }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * This call has no try/catch, so API or lookup errors propagate to the caller.
     */
    suspend fun getProgressiveUrl(trackId: String): String {
        val clientId = clientIdStore.clientIds.random()
        val response = api.getProgressiveUrl(
            id = trackId,
            clientId = clientId
        )
        return response.url
    }
}
