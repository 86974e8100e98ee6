package app.media;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.media.session.MediaButtonReceiver;

import app.player.PlayerExtensions;

import c0.a1_2;

import j7.p_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k7.f0_2;

import l7.t_2;

import app.ads2.ph1;

import rd.b0_2;

import s5.b1_2;
import s5.d1_2;
import s5.e1_2;
import s5.l1_2;
import s5.n_2;
import s5.o1_2;
import s5.p0_2;
import s5.s0_2;

import app.measurement.s_2;

import t6.i0_2;

import x5.d0_2;

import xc.r_2;

/**
 * Browser service that owns one player and one media session; playlist holds metadata for the
 * player's items, index for index.
 */
public class PlaybackService extends BaseMediaBrowserService {
    public static final Companion Companion = new Companion(null);
    /**
     * Must keep the player's item order, because the player's F() indexes it directly in the
     * listener, loadArtwork and the queue adapter. ADD_ITEMS appends to both, and playItem resets
     * both to one item.
     */
    public final List<MediaMetadataCompat> playlist = new ArrayList<>();
    /**
     * Only F, k0 and M react; every other callback is empty.
     */
    public final class PlayerEventListener implements e1_2.e_2 {
        @Override
        public void V(int width, int height) {
        }

        @Override
        public void G(boolean loading, int state) {
        }

        @Override
        public void H(l6.a_2 metadata) {
        }

        @Override
        public void T(boolean z) {
        }

        @Override
        public void L(i0_2 group, h7.j_2 selection) {
        }

        @Override
        public void R(b1_2 mediaMetadata) {
        }

        @Override
        public void b0(b1_2 mediaMetadata) {
        }

        @Override
        public void l(e1_2.b_2 events) {
        }

        @Override
        public void J(o1_2 timeline, int reason) {
        }

        @Override
        public void F(int playbackState) {
            // Only in state 3 is the player's duration copied into the current item's metadata;
            // other states skip this but still refresh artwork below.
            if (playbackState == 3) {
                e1_2 player = exoPlayer;
                if (player == null) {
                    ph1.j1("exoPlayer");
                    throw null;
                }
                // Throws IndexOutOfBoundsException if the playlist has no entry at the player's
                // current index.
                MediaMetadataCompat metadataCompat = playlist.get(player.F());
                Bundle extras = new Bundle(metadataCompat.D);
                MediaSessionCompat.a(extras);
                e1_2 currentPlayer = exoPlayer;
                if (currentPlayer == null) {
                    ph1.j1("exoPlayer");
                    throw null;
                }
                long duration = currentPlayer.A();
                // Same check as the metadata builder's putLong: a duration key registered with a
                // nonzero type may not hold a long.
                if (MediaMetadataCompat.G.f("android.media.metadata.DURATION") >= 0 && ((Integer) MediaMetadataCompat.G.getOrDefault("android.media.metadata.DURATION", null)).intValue() != 0) {
                    throw new IllegalArgumentException("The android.media.metadata.DURATION key cannot be used to put a long");
                }
                extras.putLong("android.media.metadata.DURATION", duration);
                // Built from copied extras, so the playlist entry itself never gains the duration.
                MediaMetadataCompat compat = new MediaMetadataCompat(extras);
                MediaSessionCompat mediaSession = PlaybackService.this.mediaSession;
                if (mediaSession == null) {
                    ph1.j1("mediaSession");
                    throw null;
                }
                mediaSession.a.z(compat);
            }
            PlaybackService service = PlaybackService.this;
            // Runs on every state change, so the playlist must hold an entry at the current index
            // even outside state 3.
            service.loadArtwork(service);
        }

        @Override
        public void s(boolean shuffleModeEnabled) {
        }

        @Override
        public void d(int repeatMode) {
        }

        @Override
        public void e(boolean z, int i) {
        }

        @Override
        public void f(boolean shuffleModeEnabled) {
        }

        @Override
        public void k0(boolean isPlaying) {
            PlaybackService service = PlaybackService.this;
            MediaSessionCompat mediaSession = service.mediaSession;
            if (mediaSession == null) {
                ph1.j1("mediaSession");
                throw null;
            }
            // No custom actions are published; this list stays empty.
            ArrayList<PlaybackStateCompat.CustomAction> customActions = new ArrayList<>();
            int playbackState = isPlaying ? 3 : 2;
            e1_2 player = service.exoPlayer;
            if (player == null) {
                ph1.j1("exoPlayer");
                throw null;
            }
            long position = player.K();
            // Paired with the position so controllers can extrapolate progress from
            // elapsedRealtime at speed 1.0.
            final long updateTime = SystemClock.elapsedRealtime();
            PlaybackStateCompat stateCompat = new PlaybackStateCompat(playbackState, position, 0L, 1.0f, 772L, 0, null, updateTime, customActions, -1L, null);
            mediaSession.a.w(stateCompat);
            PlaybackService service2 = PlaybackService.this;
            // Artwork is also refreshed after each play/pause change.
            service2.loadArtwork(service2);
        }

        @Override
        public void a(boolean skipSilenceEnabled) {
        }

        @Override
        public void y0(int audioSessionId) {
        }

        @Override
        public void u() {
        }

        @Override
        public void i0(w5.a_2 audioAttributes) {
        }

        @Override
        public void j(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        }

        @Override
        public void k(List list) {
        }

        @Override
        public void e0(d1_2 error) {
        }

        @Override
        public void b(t_2 cues) {
        }

        @Override
        public void M(p0_2 mediaItem, int reason) {
            // Items whose b.h is missing or is not a MediaMetadataCompat leave the session
            // metadata unchanged.
            if (mediaItem == null) return;
            p0_2.g_2 properties = mediaItem.b;
            Object obj = properties != null ? properties.h : null;
            if (obj == null) return;
                if (obj instanceof MediaMetadataCompat) {
                    MediaSessionCompat mediaSession = PlaybackService.this.mediaSession;
                    if (mediaSession == null) {
                        ph1.j1("mediaSession");
                        throw null;
                    }
                    mediaSession.a.z((MediaMetadataCompat) obj);
                }

        }

        @Override
        public void q(u5.e_2 audioAttributes) {
        }

        @Override
        public void v() {
        }

        @Override
        public void X(s0_2 metadata) {
        }

        @Override
        public void P(e1_2.f_2 oldPosition, e1_2.f_2 newPosition, int i) {
        }

        @Override
        public void y(List list) {
        }

        @Override
        public void h0(int i, boolean z) {
        }

        @Override
        public void g(int i) {
        }

        @Override
        public void w(e1_2 player, e1_2.d_2 events) {
        }

        public PlayerEventListener() {

        }
    }
    public final class SessionCallback implements y5.a_2.g_2 {

        /**
         * The query is only null-checked; nothing is searched or played.
         */
        @Override
        public void i(String query, boolean playWhenReady, Bundle extras) {
            ph1.g0(query, "query");
        }

        /**
         * mediaId is never looked up. Only a PlaybackItem under "playback_item" in extras starts
         * playback; missing extras are ignored.
         */
        @Override
        public void k(String mediaId, boolean playWhenReady, Bundle extras) {
            ph1.g0(mediaId, "mediaId");
            PlaybackItem item;
            if (extras == null) {
                item = null;
            } else {
                item = (PlaybackItem) extras.getParcelable("playback_item");
            }
            if (item != null) {
                playItem(item);
            }
        }

        @Override
        public void l(Uri uri, boolean playWhenReady, Bundle extras) {
            // The uri is only null-checked; nothing is played.
            ph1.g0(uri, "uri");
        }

        @Override
        public void f(boolean playWhenReady) {
        }

        @Override
        public long h() {
            // Returns the same fixed value every time, whatever the player state.
            return stateActions;
        }

        @Override
        public boolean g(e1_2 player, s5.h_2 controlDispatcher, String command, Bundle bundle, ResultReceiver resultReceiver) {
            ph1.g0(player, "player");
            ph1.g0(controlDispatcher, "controlDispatcher");
            ph1.g0(command, "command");
            if (ph1.R(command, "ADD_ITEMS")) {
                if (bundle != null) {
                    Iterable parcelableItems = bundle.getParcelableArrayList("playback_items");
                    // A missing playback_items list is replaced by xc.t_2.D instead of being
                    // passed on as null.
                    List<PlaybackItem> items = r_2.c3(parcelableItems == null ? xc.t_2.D : parcelableItems);
                    List arrayList = new ArrayList(xc.n_2.H1(items, 10));
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        PlaybackItem item = (PlaybackItem) it.next();
                        MediaMetadataCompat.b_2 builder = new MediaMetadataCompat.b_2();
                        builder.d("android.media.metadata.MEDIA_ID", item.id);
                        builder.d("android.media.metadata.TITLE", item.title);
                        builder.d("android.media.metadata.ARTIST", item.artist);
                        builder.d("android.media.metadata.ART_URI", item.artUri);
                        builder.d("android.media.metadata.DISPLAY_SUBTITLE", item.artist);
                        builder.d("android.media.metadata.DISPLAY_ICON_URI", item.artUri);
                        MediaMetadataCompat metadataCompat = builder.a();
                        arrayList.add(metadataCompat);
                    }
                    // Metadata is appended before the player gets the same items, so both lists
                    // keep the same order.
                    playlist.addAll(arrayList);
                    n_2 currentPlayer = exoPlayer;
                    if (currentPlayer == null) {
                        ph1.j1("exoPlayer");
                        throw null;
                    }
                    j7.h_2.a_2 factory = dataSourceFactory;
                    if (factory == null) {
                        ph1.j1("dataSourceFactory");
                        throw null;
                    }
                    PlayerExtensions.addMediaItems(currentPlayer, items, factory);
                }
            } else if (ph1.R(command, "PLAY_TRACK")) {
                if (bundle != null) {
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
         * adds it to the player and calls b(true).
         */
        public void playItem(PlaybackItem item) {
            e1_2 player = exoPlayer;
            if (player == null) {
                ph1.j1("exoPlayer");
                throw null;
            } else {
                player.stop();
                e1_2 player2 = exoPlayer;
                if (player2 == null) {
                    ph1.j1("exoPlayer");
                    throw null;
                } else {
                    player2.k();
                    MediaMetadataCompat.b_2 builder = new MediaMetadataCompat.b_2();
                    builder.d("android.media.metadata.MEDIA_ID", item.id);
                    builder.d("android.media.metadata.TITLE", item.title);
                    builder.d("android.media.metadata.ARTIST", item.artist);
                    builder.d("android.media.metadata.DISPLAY_SUBTITLE", item.artist);
                    builder.d("android.media.metadata.DISPLAY_ICON_URI", item.artUri);
                    builder.d("android.media.metadata.ART_URI", item.artUri);
                    MediaMetadataCompat metadataCompat = builder.a();
                    // Cleared and refilled so the playlist holds exactly this entry, at index 0.
                    playlist.clear();
                    playlist.add(metadataCompat);
                    n_2 player3 = exoPlayer;
                    if (player3 == null) {
                        ph1.j1("exoPlayer");
                        throw null;
                    }
                    List items = f.i_2.g0(item);
                    j7.h_2.a_2 dataSourceFactory = PlaybackService.this.dataSourceFactory;
                    if (dataSourceFactory == null) {
                        ph1.j1("dataSourceFactory");
                        throw null;
                    } else {
                        PlayerExtensions.addMediaItems(player3, items, dataSourceFactory);
                        e1_2 player4 = exoPlayer;
                        if (player4 == null) {
                            ph1.j1("exoPlayer");
                            throw null;
                        } else {
                            player4.b(true);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the art URI of the player's current playlist entry and starts NotifyMediaContinuation
     * with it on service.scope. Requires exoPlayer to be set.
     */
    public static final void loadArtwork(final PlaybackService service) {
        List<MediaMetadataCompat> playlist = service.playlist;
        e1_2 player = service.exoPlayer;
        if (player != null) {
            // A playlist with no entry at the current index throws here.
            final String artworkUri = playlist.get(player.F()).c("android.media.metadata.ART_URI");
            k3.a_2.W(service.scope, null, 0, new NotifyMediaContinuation(artworkUri, service, null), 3, null);
            return;
        }
        ph1.j1("exoPlayer");
        throw null;
    }
    /**
     * Builds queue descriptions from playlist entries and caches each result in the entry's F.
     */
    public final class QueueDescriptionAdapter extends y5.b_2 {
        public QueueDescriptionAdapter(MediaSessionCompat mediaSessionCompat) {
            super(mediaSessionCompat);
        }

        @Override
        public MediaDescriptionCompat n(e1_2 player, int i) {
            // i is a player index, so the playlist and the player must share item order.
            MediaMetadataCompat mediaMetadataCompat = playlist.get(i);
            MediaDescriptionCompat description = mediaMetadataCompat.F;
            // A cached description is returned as is; later changes to the same metadata object
            // are not reflected.
            if (description != null) {
                return description;
            }
            String mediaId = mediaMetadataCompat.c("android.media.metadata.MEDIA_ID");
            CharSequence[] descriptionText = new CharSequence[3];
            Bitmap iconBitmap = null;
            Uri iconUri = null;
            CharSequence displayTitle = mediaMetadataCompat.D.getCharSequence("android.media.metadata.DISPLAY_TITLE");
            // Without a display title, the first three non-empty texts from H, in key order,
            // become title, subtitle and description; slots left unfilled stay null.
            if (TextUtils.isEmpty(displayTitle)) {
                int keyIndex = 0;
                // keyIndex moves on every pass, descriptionTextIndex only on a hit; e.g. texts
                // [empty, A, B, empty, C] give A, B, C.
                for (int descriptionTextIndex = 0; descriptionTextIndex < 3 && keyIndex < MediaMetadataCompat.H.length; keyIndex++) {
                    CharSequence text = mediaMetadataCompat.e(MediaMetadataCompat.H[keyIndex]);
                    if (!TextUtils.isEmpty(text)) {
                        descriptionText[descriptionTextIndex] = text;
                        descriptionTextIndex++;
                    }
                }
            } else {
                descriptionText[0] = displayTitle;
                // With a display title, subtitle and description are taken as stored, null
                // included.
                descriptionText[1] = mediaMetadataCompat.D.getCharSequence("android.media.metadata.DISPLAY_SUBTITLE");
                descriptionText[2] = mediaMetadataCompat.D.getCharSequence("android.media.metadata.DISPLAY_DESCRIPTION");
            }
            int bitmapKeyIndex = 0;
            while (true) {
                if (bitmapKeyIndex >= MediaMetadataCompat.I.length) {
                    break;
                }
                String bitmapKey = MediaMetadataCompat.I[bitmapKeyIndex];
                Bitmap iconBitmap2 = null;
                // A value of the wrong type is logged and the next key is tried, instead of
                // failing the whole description.
                try {
                    iconBitmap2 = (Bitmap) mediaMetadataCompat.D.getParcelable(bitmapKey);
                } catch (Exception e) {
                    Log.w("MediaMetadata", "Failed to retrieve a key as Bitmap.", e);
                }

                if (iconBitmap2 != null) {
                    iconBitmap = iconBitmap2;
                    break;
                }
                bitmapKeyIndex++;
            }
            int uriKeyIndex = 0;
            while (true) {
                if (uriKeyIndex >= MediaMetadataCompat.J.length) {
                    break;
                }
                String uriKey = MediaMetadataCompat.J[uriKeyIndex];
                String uriString = mediaMetadataCompat.c(uriKey);
                // The first non-empty URI string wins; later keys are not read.
                if (!TextUtils.isEmpty(uriString)) {
                    iconUri = Uri.parse(uriString);
                    break;
                }
                uriKeyIndex++;
            }
            String mediaUri = mediaMetadataCompat.c("android.media.metadata.MEDIA_URI");
            Uri uri = TextUtils.isEmpty(mediaUri) ? null : Uri.parse(mediaUri);
            CharSequence title = descriptionText[0];
            CharSequence subtitle2 = descriptionText[1];
            CharSequence description2 = descriptionText[2];
            Bundle extras = new Bundle();
            // Only these two values go into extras; if neither is present, null is passed instead
            // of an empty bundle.
            if (mediaMetadataCompat.D.containsKey("android.media.metadata.BT_FOLDER_TYPE")) {
                extras.putLong("android.media.extra.BT_FOLDER_TYPE", mediaMetadataCompat.D.getLong("android.media.metadata.BT_FOLDER_TYPE", 0L));
            }
            if (mediaMetadataCompat.D.containsKey("android.media.metadata.DOWNLOAD_STATUS")) {
                extras.putLong("android.media.extra.DOWNLOAD_STATUS", mediaMetadataCompat.D.getLong("android.media.metadata.DOWNLOAD_STATUS", 0L));
            }

            return mediaMetadataCompat.F = new MediaDescriptionCompat(mediaId, title, subtitle2, description2, iconBitmap, iconUri, extras.isEmpty() ? null : extras, uri);
        }
    }
    /**
     * Returned by SessionCallback.h; never changes.
     */
    private final long stateActions = 101376L;


    /**
     * Creates the PlayerEventListener for the listener field on request.
     */
    final class ListenerFactory extends id.j_2 implements hd.a_2 {

        ListenerFactory() {
            super(0);
        }

        @Override
        public Object j() {
            return new PlayerEventListener();
        }
    }
    public static final class Companion {
        /**
         * The marker argument is not used.
         */
        public Companion(a1_2 marker) {
        }
    }
    /**
     * Scope passed to the artwork job that loadArtwork starts.
     */
    public final b0_2 scope;
    public final jb.d_2 listener;
    /**
     * Set in onCreate. Every read throws, through ph1.j1 or the throw null after it, while this is
     * still null.
     */
    public MediaSessionCompat mediaSession;
    public n_2 exoPlayer;
    public j7.h_2.a_2 dataSourceFactory;

    public PlaybackService() {
        // onDestroy removes listener.getValue(), so removal relies on it returning the same object
        // that onCreate added.
        this.listener = s_2.g(new ListenerFactory());
        this.scope = d0_2.R(p.a_2.b(null, 1));
    }
    @Override
    public void onCreate() {
        String applicationVersion;

        super.onCreate();
        Intent mediaButtonReceiver = new Intent("android.intent.action.MEDIA_BUTTON");
        PendingIntent build;
        // FLAG_IMMUTABLE exists only from API 23, so older devices pass no media button intent to
        // the session.
        if (Build.VERSION.SDK_INT >= 23) {
            Context baseContext = getBaseContext();
            build = PendingIntent.getBroadcast(baseContext, 0, mediaButtonReceiver, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            build = null;
        }

        PendingIntent mediaButtonEvent = build;
        int unusedSessionField = MediaSessionCompat.e;
        Context context = getBaseContext();
        MediaSessionCompat session = new MediaSessionCompat(context, "MediaPlaybackService", null, mediaButtonEvent);
        session.d(true);
        final MediaSessionCompat.Token token = session.b();
        if (token == null) throw new IllegalArgumentException("Session token may not be null");
        // The token may be set only once; a second onCreate on the same instance throws here.
        if (I != null) throw new IllegalStateException("The session token has already been set");
        I = token;
        e3.b_2.d_2 serviceImpl = (e3.b_2.d_2) D;
        serviceImpl.this$0.H.a(new e3.c_2(serviceImpl, token));
        this.mediaSession = session;

        u5.e_2 audioAttributes = new u5.e_2(2, 0, 1, 1, null);
        int unusedUtilField = f0_2.a;
        try {
            // A missing package entry leaves the version as "?" instead of failing start-up.
            applicationVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            applicationVersion = "?";
        }
        String release = Build.VERSION.RELEASE;
        // Ends with the release and a fixed library tag; e.g. release 12 ends in "Android 12)
        // ExoPlayerLib/2.15.0".
        String userAgent = f.h_2.a(f.g_2.b(release, f.g_2.b(applicationVersion, 51)), "Google Chrome", "/", applicationVersion, " (Linux;Android ")
                .append(release).append(") ").append("ExoPlayerLib/2.15.0").toString();
        ph1.e0(userAgent, "getUserAgent(this, \"Google Chrome\")");
        this.dataSourceFactory = new p_2(this, userAgent);

        // Build the player and apply the audio attributes to it
        l1_2.b_2 builder = new l1_2.b_2(this);
        // A builder can be built only once; s marks it as used.
        k7.a_2.d(!builder.s);
        builder.s = true;
        l1_2 player = new l1_2(builder);
        player.f0();
        // Attributes are applied only while G is false, and listeners are told only when the
        // attributes differ from z.
        if (!player.G) {
            if (!f0_2.a(player.z, audioAttributes)) {
                player.z = audioAttributes;
                player.c0(1, 3, audioAttributes);
                player.o_2.c(f0_2.s(audioAttributes.c));
                player.l.q(audioAttributes);
                for (u5.g_2 audioListener : player.h) {
                    audioListener.q(audioAttributes);
                }
            }
            player.n.c(audioAttributes);
            boolean playWhenReady = player.j();
            int playerCommand = player.n.e(playWhenReady, player.R());
            // Play-when-ready is re-evaluated through n once the new attributes are in place.
            player.e0(playWhenReady, playerCommand, l1_2.Y(playWhenReady, playerCommand));
        }
        player.f0();
        if (!player.G) {
            player.m.a(true);
        }
        // The listener's callbacks read exoPlayer, which is assigned only below; any callback
        // delivered before that would throw.
        player.o((PlayerEventListener) this.listener.getValue());
        player.b(true);
        this.exoPlayer = player;

        // Connect the player, the session callback and the queue adapter to the session
        Object unusedConnectorField = y5.a_2.n;
        MediaSessionCompat connectorSession = this.mediaSession;
        if (connectorSession == null) {
            ph1.j1("mediaSession");
            throw null;
        }
        y5.a_2 connector = new y5.a_2(connectorSession);
        e1_2 connectedPlayer = this.exoPlayer;
        if (connectedPlayer == null) {
            ph1.j1("exoPlayer");
            throw null;
        }
        // Rejects a player whose C() differs from connector.b.
        k7.a_2.a(connectedPlayer.C() == connector.b);
        // Detaches from any previous player before attaching, so the connector listens to one
        // player at a time.
        e1_2 previousPlayer = connector.j;
        if (previousPlayer != null) {
            previousPlayer.s(connector.c);
        }
        connector.j = connectedPlayer;
        connectedPlayer.o(connector.c);
        connector.e();
        connector.d();
        SessionCallback callback = new SessionCallback();
        y5.a_2.g_2 previousCallback = connector.k;
        // Swapping callbacks removes the old one from d and adds the new one only once.
        if (previousCallback != callback) {
            if (previousCallback != null) {
                connector.d.remove(previousCallback);
            }
            connector.k = callback;
            if (!connector.d.contains(callback)) {
                connector.d.add(callback);
            }
            connector.e();
        }
        MediaSessionCompat adapterSession = this.mediaSession;
        if (adapterSession == null) {
            ph1.j1("mediaSession");
            throw null;
        }
        QueueDescriptionAdapter queueAdapter = new QueueDescriptionAdapter(adapterSession);
        y5.a_2.h_2 previousAdapter = connector.l;
        if (previousAdapter != queueAdapter) {
            if (previousAdapter != null) {
                connector.d.remove(previousAdapter);
            }
            connector.l = queueAdapter;
            if (!connector.d.contains(queueAdapter)) {
                connector.d.add(queueAdapter);
            }
        }
        // e() runs again only when the value changes.
        if (connector.m != 6554447L) {
            connector.m = 6554447L;
            connector.e();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MediaSessionCompat session = this.mediaSession;
        if (session == null) {
            ph1.j1("mediaSession");
            throw null;
        }
        // Order: the session's d(false), then its a.r(), then the listener is removed before the
        // player's r().
        session.d(false);
        MediaSessionCompat mediaSessionCompat = this.mediaSession;
        if (mediaSessionCompat == null) {
            ph1.j1("mediaSession");
            throw null;
        }
        mediaSessionCompat.a.r();
        e1_2 player = this.exoPlayer;
        if (player != null) {
            player.s((PlayerEventListener) this.listener.getValue());
            e1_2 player2 = this.exoPlayer;
            if (player2 != null) {
                player2.r();
            } else {
                ph1.j1("exoPlayer");
                throw null;
            }
        } else {
            ph1.j1("exoPlayer");
            throw null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MediaSessionCompat mediaSessionCompat = this.mediaSession;
        if (mediaSessionCompat == null) {
            ph1.j1("mediaSession");
            throw null;
        }
        int unusedReceiverField = MediaButtonReceiver.a;
        // Only media button intents that carry a KeyEvent reach the session; every intent still
        // goes on to the base class.
        if (intent != null && "android.intent.action.MEDIA_BUTTON".equals(intent.getAction())
                && intent.hasExtra("android.intent.extra.KEY_EVENT")) {
            final KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            mediaSessionCompat.b.a(keyEvent);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Removing the task stops playback but releases neither the player nor the session.
        e1_2 player = this.exoPlayer;
        if (player != null) {
            player.stop();
        } else {
            ph1.j1("exoPlayer");
            throw null;
        }
    }

}
