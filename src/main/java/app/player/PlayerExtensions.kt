/*
 * Turns playback items into progressive sources on an ExoPlayer playlist and prepares the player.
 * Each media item's tag carries the item's MediaMetadataCompat, so code that reads the current
 * item can get its metadata back.
 */
@file:JvmName("PlayerExtensions")

package app.player

import android.support.v4.media.MediaMetadataCompat
import app.media.PlaybackItem
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource

/**
 * Appends one progressive source per item, read through [dataSourceFactory] from the item's
 * stream url, and prepares the player. Each media item carries the item's metadata as its tag,
 * which the service's listener hands to the session on each transition.
 */
fun ExoPlayer.addMediaItems(items: List<PlaybackItem>, dataSourceFactory: DataSource.Factory) {
  // Sources keep the list's order, so playlist index i plays items[i]. An empty list adds nothing,
  // but prepare is still called.
  val sources = items.map { item ->
    val metadata = MediaMetadataCompat.Builder()
      .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, item.id)
      .putString(MediaMetadataCompat.METADATA_KEY_TITLE, item.title)
      .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, item.artist)
      .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, item.artist)
      .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, item.artUri)
      .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, item.artUri)
      .build()
    // The id goes into both the media item and its metadata tag, so either one can be read for it.
    val mediaItem = MediaItem.Builder()
      .setUri(item.url)
      .setMediaId(item.id)
      .setTag(metadata)
      .build()
    // Every item gets its own factory, and all of them read through the same dataSourceFactory.
    ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
  }
  addMediaSources(sources)
  prepare()
}
