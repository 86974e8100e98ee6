/*
 * Retrofit builds the implementation. Each suspend call sends a GET with client_id as a query
 * parameter and returns the parsed body, and it throws instead of returning when the response is
 * not successful.
 */
package app.api

import com.velnedex.soundcloud.model.min.PlaylistResponse
import com.velnedex.soundcloud.model.min.Track
import com.velnedex.soundcloud.model.raw.SoundCloudProgressiveUrlResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The SoundCloud API calls the repositories make. [clientId] carries the client id that SoundCloud
 * wants on every call.
 */
interface SoundCloudApi {
    /** [ids] is one comma-separated list, for example "1,2,3". */
    @GET("tracks")
    suspend fun getTracks(
        @Query("ids") ids: String,
        @Query("client_id") clientId: String,
    ): List<Track>

    /**
     * id fills the {id} segment of the path, which is resolved against the Retrofit base URL.
     */
    @GET("playlists/{id}")
    suspend fun getPlaylist(
        @Path("id") id: String,
        @Query("client_id") clientId: String,
    ): PlaylistResponse

    /** [id] is the URL of a track's progressive transcoding; the answer holds the stream URL. */
    @GET
    suspend fun getProgressiveUrl(
        @Url id: String,
        @Query("client_id") clientId: String,
    ): SoundCloudProgressiveUrlResponse
}
