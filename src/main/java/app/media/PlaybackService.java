/*
 * Plays PlaybackItem lists through an ExoPlayer that a MediaSessionConnector exposes on a
 * MediaSessionCompat, so session clients drive and watch playback. onCreate builds the session,
 * the data source factory and the player, then wires SessionCallback as the connector's preparer
 * and QueueDescriptionAdapter as its queue navigator. SessionCallback turns ADD_ITEMS, PLAY_TRACK
 * and media-id prepares into player items while keeping playlist in the same order.
 * PlayerEventListener uses that shared list to push state, metadata and artwork work back to the
 * session. mediaSession, exoPlayer and dataSourceFactory stay null until onCreate, and onDestroy
 * cancels the artwork coroutines before releasing the session and the player.
 */
package app.media;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.session.MediaButtonReceiver;

import app.player.PlayerExtensions;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import app.measurement.LazyDelegates;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

/**
 * Inherits onGetRoot and onLoadChildren, so browsing yields no items; playback is reached only
 * through session commands and prepare calls.
 */
public class PlaybackService extends BaseMediaBrowserService {
    public static final Companion Companion = new Companion(null);
    /**
     * Must keep the player's item order, because the player's getCurrentMediaItemIndex() indexes it
     * directly in the listener, loadArtwork and the queue adapter. ADD_ITEMS appends to both, and
     * playItem resets both to one item.
     */
    public final List<MediaMetadataCompat> playlist = new ArrayList<>();
    /**
     * Only onPlaybackStateChanged, onIsPlayingChanged and onMediaItemTransition react; every other
     * callback is empty.
     */
    public final class PlayerEventListener implements Player.Listener {
        @Override
        public void onSurfaceSizeChanged(int width, int height) {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        @Override
        public void onMetadata(Metadata metadata) {
        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
        }

        @Override
        public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        @Override
        public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        }

        @Override
        public void onAvailableCommandsChanged(Player.Commands availableCommands) {
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // Only in STATE_READY is the player's duration copied into the current item's metadata;
            // other states skip this but still refresh artwork below.
            if (playbackState == Player.STATE_READY) {
                Player player = exoPlayer;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                    throw null;
                }
                // With playItem's single entry only index 0 is valid; get throws
                // IndexOutOfBoundsException whenever the player's current index is beyond the end
                // of playlist.
                MediaMetadataCompat metadataCompat = playlist.get(player.getCurrentMediaItemIndex());
                MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder(metadataCompat);
                Player currentPlayer = exoPlayer;
                if (currentPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                    throw null;
                }
                // When the player has no known duration, getDuration returns C.TIME_UNSET and that
                // value is stored unchanged.
                builder.putLong("android.media.metadata.DURATION", currentPlayer.getDuration());
                // Built from a copy, so the playlist entry itself never gains the duration.
                MediaMetadataCompat metadataWithDuration = builder.build();
                MediaSessionCompat mediaSession = PlaybackService.this.mediaSession;
                if (mediaSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
                    throw null;
                }
                // Metadata later set by onMediaItemTransition comes from the item's tag instead
                // and replaces this copy.
                mediaSession.setMetadata(metadataWithDuration);
            }
            PlaybackService service = PlaybackService.this;
            // Runs on every state change, so the playlist must hold an entry at the current index
            // even outside STATE_READY.
            service.loadArtwork(service);
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        /**
         * Builds a fresh PlaybackStateCompat on every play or pause flip, so any earlier state,
         * actions included, is replaced rather than merged.
         */
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            PlaybackService service = PlaybackService.this;
            MediaSessionCompat mediaSession = service.mediaSession;
            if (mediaSession == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
                throw null;
            }
            // Only two states are reported here; buffering or a stopped player shows up as paused,
            // because isPlaying is then false.
            int playbackState = isPlaying ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
            Player player = service.exoPlayer;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            long position = player.getCurrentPosition();
            // Position, speed 1.0 and this elapsedRealtime stamp let clients extrapolate position:
            // 2000 ms later they show position + 2000, whatever the player's actual speed.
            final long updateTime = SystemClock.elapsedRealtime();
            PlaybackStateCompat stateCompat = new PlaybackStateCompat.Builder().setState(playbackState, position, 1.0f, updateTime).setActions(772L).build();
            mediaSession.setPlaybackState(stateCompat);
            // Artwork is reloaded on each flip as well, launching another job even when the
            // current item is unchanged.
            service.loadArtwork(service);
        }

        @Override
        public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        }

        @Override
        public void onAudioSessionIdChanged(int audioSessionId) {
        }

        @Override
        public void onRenderedFirstFrame() {
        }

        @Override
        public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        }

        @Override
        public void onCues(List<Cue> cues) {
        }

        @Override
        public void onPlayerError(PlaybackException error) {
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
        }

        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {
            // Items whose localConfiguration.tag is missing or is not a MediaMetadataCompat leave
            // the session metadata unchanged.
            if (mediaItem == null) return;
            MediaItem.LocalConfiguration properties = mediaItem.localConfiguration;
            Object tag = properties != null ? properties.tag : null;
            if (tag == null) return;
                if (tag instanceof MediaMetadataCompat) {
                    MediaSessionCompat mediaSession = PlaybackService.this.mediaSession;
                    if (mediaSession == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
                        throw null;
                    }
                    // Unlike onPlaybackStateChanged, this takes the tag's metadata as is, without
                    // adding a duration.
                    mediaSession.setMetadata((MediaMetadataCompat) tag);
                }

        }

        @Override
        public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        }

        @Override
        public void onDeviceVolumeChanged(int volume, boolean muted) {
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        }

        @Override
        public void onEvents(Player player, Player.Events events) {
        }

        public PlayerEventListener() {

        }
    }
    /**
     * Handles the connector's prepare and custom-command calls. Only onPrepareFromMediaId and the
     * ADD_ITEMS and PLAY_TRACK commands change playback; the playWhenReady arguments are never
     * read, because playItem always starts playback.
     */
    public final class SessionCallback implements MediaSessionConnector.PlaybackPreparer {

        @Override
        public void onPrepareFromSearch(String query, boolean playWhenReady, Bundle extras) {
            Intrinsics.checkNotNullParameter(query, "query");
        }

        @Override
        public void onPrepareFromMediaId(String mediaId, boolean playWhenReady, Bundle extras) {
            Intrinsics.checkNotNullParameter(mediaId, "mediaId");
            PlaybackItem item;
            // mediaId is only null-checked; the item comes from the playback_item parcelable in
            // extras, and without one nothing happens.
            if (extras == null) {
                item = null;
            } else {
                item = extras.getParcelable("playback_item");
            }
            if (item != null) {
                playItem(item);
            }
        }

        @Override
        public void onPrepareFromUri(Uri uri, boolean playWhenReady, Bundle extras) {
            Intrinsics.checkNotNullParameter(uri, "uri");
        }

        @Override
        public void onPrepare(boolean playWhenReady) {
        }

        @Override
        public long getSupportedPrepareActions() {
            // The connector reads this to advertise which prepare calls reach this preparer.
            return supportedPrepareActions;
        }

        @Override
        public boolean onCommand(Player player, String command, Bundle bundle, ResultReceiver resultReceiver) {
            Intrinsics.checkNotNullParameter(player, "player");
            Intrinsics.checkNotNullParameter(command, "command");
            // areEqual compares null-safely; any command other than these two is ignored.
            if (Intrinsics.areEqual(command, "ADD_ITEMS")) {
                if (bundle != null) {
                    Iterable parcelableItems = bundle.getParcelableArrayList("playback_items");
                    // A missing playback_items list is replaced by an empty list instead of being
                    // passed on as null.
                    List<PlaybackItem> items = CollectionsKt.toList(parcelableItems == null ? CollectionsKt.emptyList() : parcelableItems);
                    // Capacity hint only: items is a List, so collectionSizeOrDefault returns its
                    // size.
                    List metadataList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        PlaybackItem item = (PlaybackItem) it.next();
                        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                        // Same key mapping as playItem: artist doubles as display subtitle and
                        // artUri as display icon, and loadArtwork later reads ART_URI.
                        builder.putString("android.media.metadata.MEDIA_ID", item.id);
                        builder.putString("android.media.metadata.TITLE", item.title);
                        builder.putString("android.media.metadata.ARTIST", item.artist);
                        builder.putString("android.media.metadata.ART_URI", item.artUri);
                        builder.putString("android.media.metadata.DISPLAY_SUBTITLE", item.artist);
                        builder.putString("android.media.metadata.DISPLAY_ICON_URI", item.artUri);
                        metadataList.add(builder.build());
                    }
                    // Appended before the player gets the items, so when the player reports an
                    // index for a new item, the playlist already has an entry there. Both lists
                    // grow only at the end, so an index pairing that held before still holds.
                    playlist.addAll(metadataList);
                    ExoPlayer currentPlayer = exoPlayer;
                    if (currentPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                        throw null;
                    }
                    DataSource.Factory factory = dataSourceFactory;
                    if (factory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                        throw null;
                    }
                    // The same list in the same order goes to the player, so playlist index i and
                    // player item i describe one item: with two queued and three added, both end
                    // at five.
                    PlayerExtensions.addMediaItems(currentPlayer, items, factory);
                }
            } else if (Intrinsics.areEqual(command, "PLAY_TRACK")) {
                if (bundle != null) {
                    // Uses the same playback_item key as onPrepareFromMediaId.
                    PlaybackItem playbackItem = bundle.getParcelable("playback_item");
                    if (playbackItem != null) {
                        playItem(playbackItem);
                    }
                }
            }
            return false;
        }

        /**
         * Replaces whatever was queued: stops the player, resets the playlist to this one item,
         * adds it to the player and calls setPlayWhenReady(true).
         */
        public void playItem(PlaybackItem item) {
            Player player = exoPlayer;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            } else {
                // The player is stopped and cleared before the playlist is reset, so once the item
                // is added both hold one item at index 0, whatever was queued before.
                player.stop();
                Player playerToClear = exoPlayer;
                if (playerToClear == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                    throw null;
                } else {
                    playerToClear.clearMediaItems();
                    MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                    builder.putString("android.media.metadata.MEDIA_ID", item.id);
                    builder.putString("android.media.metadata.TITLE", item.title);
                    builder.putString("android.media.metadata.ARTIST", item.artist);
                    builder.putString("android.media.metadata.DISPLAY_SUBTITLE", item.artist);
                    builder.putString("android.media.metadata.DISPLAY_ICON_URI", item.artUri);
                    builder.putString("android.media.metadata.ART_URI", item.artUri);
                    MediaMetadataCompat metadataCompat = builder.build();
                    playlist.clear();
                    playlist.add(metadataCompat);
                    ExoPlayer playerToFill = exoPlayer;
                    if (playerToFill == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                        throw null;
                    }
                    // listOf wraps the single item so it goes through the same addMediaItems path
                    // as ADD_ITEMS.
                    List items = CollectionsKt.listOf(item);
                    DataSource.Factory dataSourceFactory = PlaybackService.this.dataSourceFactory;
                    if (dataSourceFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                        throw null;
                    } else {
                        PlayerExtensions.addMediaItems(playerToFill, items, dataSourceFactory);
                        Player playerToStart = exoPlayer;
                        if (playerToStart == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                            throw null;
                        } else {
                            playerToStart.setPlayWhenReady(true);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the ART_URI of the playlist entry at the player's current index and hands it, with the
     * service, to a NotifyMediaContinuation launched on scope. Each call starts a new job with no
     * check for one already running; a null URI is passed on when the entry has no ART_URI.
     */
    public static final void loadArtwork(final PlaybackService service) {
        List<MediaMetadataCompat> playlist = service.playlist;
        Player player = service.exoPlayer;
        if (player != null) {
            final String artworkUri = playlist.get(player.getCurrentMediaItemIndex()).getString("android.media.metadata.ART_URI");
            // scope holds only a Job, so the job runs on Dispatchers.Default rather than the main
            // thread, and it is cancelled with the others when onDestroy cancels scope.
            BuildersKt.launch(service.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyMediaContinuation(artworkUri, service));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
        throw null;
    }
    /**
     * Builds queue descriptions from playlist entries; each entry caches its own description.
     */
    public final class QueueDescriptionAdapter extends TimelineQueueNavigator {
        public QueueDescriptionAdapter(MediaSessionCompat mediaSessionCompat) {
            super(mediaSessionCompat);
        }

        @Override
        public MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
            // windowIndex is a player index, so the playlist and the player must share item order.
            return playlist.get(windowIndex).getDescription();
        }
    }
    /**
     * Returned by SessionCallback.getSupportedPrepareActions; never changes.
     */
    private final long supportedPrepareActions = 101376L;


    /**
     * Supplies the Function0 that listener calls to build the PlayerEventListener. onCreate adds,
     * and onDestroy removes, the value obtained through getValue, so removal works only if both
     * calls return the same instance.
     */
    final class ListenerFactory extends Lambda implements Function0 {

        ListenerFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new PlayerEventListener();
        }
    }
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
    /**
     * Built in the constructor from a bare Job and cancelled in onDestroy; launches after that are
     * cancelled at once.
     */
    public final CoroutineScope scope;
    public final Lazy listener;
    /**
     * Set in onCreate. Every read throws, through Intrinsics.throwUninitializedPropertyAccessException
     * or the throw null after it, while this is still null.
     */
    public MediaSessionCompat mediaSession;
    /**
     * Set at the end of player setup in onCreate; like mediaSession, any read before then throws.
     */
    public ExoPlayer exoPlayer;
    /**
     * Set in onCreate with the user agent string; both ADD_ITEMS and playItem pass it to
     * addMediaItems, so neither works before onCreate.
     */
    public DataSource.Factory dataSourceFactory;

    /**
     * Only the listener holder and scope are set here; the session, player and factory wait for
     * onCreate, where the service's Context is ready.
     */
    public PlaybackService() {
        this.listener = LazyDelegates.lazyOf(new ListenerFactory());
        this.scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
    }
    /**
     * The order matters: the session exists before its token is published and before the connector
     * is built, and the connector gets the player only after exoPlayer is assigned, because each
     * later step reads the field set earlier.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Intent mediaButtonIntent = new Intent("android.intent.action.MEDIA_BUTTON");
        PendingIntent mediaButtonPendingIntent;
        // From API 23 a media-button PendingIntent is created with FLAG_IMMUTABLE; on older
        // versions null is passed and MediaSessionCompat picks the media-button target itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mediaButtonPendingIntent = PendingIntent.getBroadcast(getBaseContext(), 0, mediaButtonIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            mediaButtonPendingIntent = null;
        }

        // MediaPlaybackService is the session's log tag; the null component means no media-button
        // receiver class is named.
        MediaSessionCompat session = new MediaSessionCompat(getBaseContext(), "MediaPlaybackService", null, mediaButtonPendingIntent);
        session.setActive(true);
        // Publishing the token is what lets browser clients connect to this session.
        setSessionToken(session.getSessionToken());
        this.mediaSession = session;

        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).setUsage(C.USAGE_MEDIA).build();
        // The user agent from Util.getUserAgent is what the data source factory sends on its HTTP
        // requests.
        String userAgent = Util.getUserAgent(this, "Google Chrome");
        Intrinsics.checkNotNullExpressionValue(userAgent, "getUserAgent(this, \"Google Chrome\")");
        this.dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);

        // Build the player and apply the audio attributes to it
        ExoPlayer player = new ExoPlayer.Builder(this).build();
        // true hands audio-focus handling to the player, and the next line has the player pause
        // when audio becomes noisy, such as when headphones are unplugged.
        player.setAudioAttributes(audioAttributes, true);
        player.setHandleAudioBecomingNoisy(true);
        player.addListener((PlayerEventListener) this.listener.getValue());
        // Set once here; playItem sets it again, so a client pause followed by PLAY_TRACK resumes
        // playback.
        player.setPlayWhenReady(true);
        this.exoPlayer = player;

        // Connect the player, the session callback and the queue adapter to the session
        MediaSessionCompat connectorSession = this.mediaSession;
        if (connectorSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
            throw null;
        }
        MediaSessionConnector connector = new MediaSessionConnector(connectorSession);
        Player connectedPlayer = this.exoPlayer;
        if (connectedPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        connector.setPlayer(connectedPlayer);
        // Without this preparer, prepare requests and custom commands from clients would not reach
        // SessionCallback.
        connector.setPlaybackPreparer(new SessionCallback());
        MediaSessionCompat adapterSession = this.mediaSession;
        if (adapterSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
            throw null;
        }
        connector.setQueueNavigator(new QueueDescriptionAdapter(adapterSession));
        // A fixed action mask set once; nothing later changes it.
        connector.setEnabledPlaybackActions(6554447L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Artwork jobs still running would keep the service and its session alive.
        CoroutineScopeKt.cancel(this.scope, null);
        MediaSessionCompat session = this.mediaSession;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
            throw null;
        }
        // Order: the session's setActive(false), then its release(), then the listener is removed
        // before the player's release().
        session.setActive(false);
        MediaSessionCompat mediaSessionCompat = this.mediaSession;
        if (mediaSessionCompat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
            throw null;
        }
        mediaSessionCompat.release();
        Player player = this.exoPlayer;
        if (player != null) {
            // Removing the listener before release keeps callbacks from reaching the session
            // already released above.
            player.removeListener((PlayerEventListener) this.listener.getValue());
            Player playerToRelease = this.exoPlayer;
            if (playerToRelease != null) {
                playerToRelease.release();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MediaSessionCompat mediaSessionCompat = this.mediaSession;
        if (mediaSessionCompat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
            throw null;
        }
        // handleIntent forwards the key event of a MEDIA_BUTTON intent to the session's controller
        // and ignores other intents.
        MediaButtonReceiver.handleIntent(mediaSessionCompat, intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Swiping the task away stops the player, but stopSelf is not called here.
        super.onTaskRemoved(rootIntent);
        Player player = this.exoPlayer;
        if (player != null) {
            player.stop();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
    }

}
