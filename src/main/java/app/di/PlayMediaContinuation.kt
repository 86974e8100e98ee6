/*
 * Implements a suspend function type as a class, so invoke is the coroutine body. It reads the
 * track's url, waits for the repository's answer, then builds a PlaybackItem and passes it to
 * play.
 */
package app.di

import app.media.PlaybackItem
import com.velnedex.common.presentation.model.TrackModel
import com.velnedex.edm.music.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that playing a track launches: it resolves the stream of the track's progressive
 * transcoding through the view model's SoundCloud repository and hands the track to the media
 * service. A track whose stream cannot be resolved is not played.
 */
class PlayMediaContinuation(
    private val track: TrackModel,
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val transcoding = track.url ?: return
        val url = try {
            viewModel.playbackSource.getProgressiveUrl(transcoding)
        } catch (e: Exception) {
            return
        }
        // The numeric trackId becomes the item's string id; for example, 42 becomes "42".
        viewModel.play(PlaybackItem(track.trackId.toString(), track.title, track.subtitle, track.artwork, url))
    }
}
