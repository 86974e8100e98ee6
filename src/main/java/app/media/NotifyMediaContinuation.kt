/*
 * Shows the playback service's media notification with optional artwork, running as a job object
 * that delegates to the service. notifyMedia first downloads the artwork on the current dispatcher
 * when a URL is given, then switches to the main thread. There it makes sure the notification
 * channel exists and builds previous, play/pause, next and stop actions from media-button pending
 * intents. It then promotes the service to the foreground with a fixed notification id, so each
 * call replaces the same notification.
 */
package app.media

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import com.velnedex.edm.music.R
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The job that PlaybackService.loadArtwork launches on the service's scope: it shows the media
 * notification with the artwork at [artworkUrl].
 */
internal class NotifyMediaContinuation(
  private val artworkUrl: String?,
  private val service: PlaybackService,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope argument is ignored, so the work runs inside whichever coroutine invokes this
   * object.
   */
  override suspend fun invoke(scope: CoroutineScope) = service.notifyMedia(artworkUrl)
}

/**
 * Downloads the artwork at [url] into a bitmap on the caller's dispatcher; null when it cannot be
 * read or decoded.
 */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
internal suspend fun loadArtwork(context: Context, url: String): Bitmap? =
  try {
    // use closes the stream even when decoding throws. decodeStream returns null when the bytes
    // are not an image. Exceptions other than IOException reach the caller.
    URL(url).openStream().use { BitmapFactory.decodeStream(it) }
  } catch (e: IOException) {
    null
  }

internal suspend fun PlaybackService.notifyMedia(artworkUrl: String?) {
  // A null URL skips the download and leaves artwork null, so the notification gets no large icon.
  val artwork = artworkUrl?.let { loadArtwork(this, it) }
  // Building and posting the notification happen on the main thread, only after the download has
  // completed.
  withContext(Dispatchers.Main) {
    val context = applicationContext
    val mediaSession = mediaSession
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE)
        as NotificationManager
    //region: Create channel
    val channelId = "id_media"
    var mediaChannel: NotificationChannel?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Looking the channel up first means it is created only once. An existing channel keeps its
      // current name and importance. Below API 26 no channel is needed and this block is skipped.
      mediaChannel = manager.getNotificationChannel(channelId)
      if (mediaChannel == null) {
        mediaChannel = NotificationChannel(
          channelId,
          "Media",
          NotificationManager.IMPORTANCE_LOW
        )
        manager.createNotificationChannel(mediaChannel)
      }
    }
    //endregion
    //region: Show notification
    val playbackState = mediaSession.controller.playbackState.state
    // also, not apply: Style's own member apply(NotificationBuilderWithBuilderAccessor) would take
    // the block.
    val style = MediaStyle().also {
      it.setMediaSession(mediaSession.sessionToken)
      // These indices follow the addAction order below: 0 is previous, 1 is toggle and 2 is next.
      // Stop appears only in the expanded view.
      it.setShowActionsInCompactView(0, 1, 2)
    }
    //region: Prev
    val prevPI = MediaButtonReceiver.buildMediaButtonPendingIntent(
      context,
      PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
    )
    val prevAction = NotificationCompat.Action(
      R.drawable.ic_round_skip_previous_24,
      "Previous",
      prevPI,
    )
    //endregion
    //region: Next
    val nextPI = MediaButtonReceiver.buildMediaButtonPendingIntent(
      context,
      PlaybackStateCompat.ACTION_SKIP_TO_NEXT
    )
    val nextAction = NotificationCompat.Action(
      R.drawable.ic_round_skip_next_24,
      "Next",
      nextPI,
    )
    //endregion
    //region: Toggle
    val toggleAction = run {
      val togglePI = MediaButtonReceiver.buildMediaButtonPendingIntent(
        context,
        PlaybackStateCompat.ACTION_PLAY_PAUSE
      )
      NotificationCompat.Action(
        when (playbackState) {
          // Only STATE_PAUSED shows the play icon. Playing, stopped, buffering and every other
          // state show pause, so STATE_STOPPED yields a pause icon.
          PlaybackStateCompat.STATE_PAUSED -> R.drawable.ic_round_play_arrow_24
          else -> R.drawable.ic_round_pause_24
        },
        "Play/Pause",
        togglePI,
      )
    }
    //endregion
    //region: Stop
    val stopAction = run {
      val stopPI = MediaButtonReceiver.buildMediaButtonPendingIntent(
        context, PlaybackStateCompat.ACTION_STOP
      )
      NotificationCompat.Action(
        R.drawable.ic_round_close_24, "Stop", stopPI,
      )
    }
    //endregion
    //region: Content
    val contentIntent = context.packageManager
        ?.getLaunchIntentForPackage(context.packageName)
        ?.let { PendingIntent.getActivity(
          context.applicationContext, 0, it,
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from API 23 on. UPDATE_CURRENT refreshes the single
            // request-code-0 intent instead of creating another. When the package has no launch
            // intent, contentIntent is null and tapping the notification opens nothing.
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
          } else {
            0
          }
        ) }
    //endregion
    val notification = NotificationCompat.Builder(context, channelId)
      .setContentIntent(contentIntent)
      .setPriority(NotificationCompat.PRIORITY_LOW)
      .setAutoCancel(true)
      .setStyle(style)
      .setSmallIcon(R.drawable.ic_round_play_arrow_24)
      .setLargeIcon(artwork)
      .addAction(prevAction)
      .addAction(toggleAction)
      .addAction(nextAction)
      .addAction(stopAction)
      .build()
    //endregion
    startForeground(
      300, notification
    )
  }
}
