/*
 * Keeps static state shared by every session and controller in the process: the last callback set,
 * the last queue set, and every MediaController constructed. Session shadows record the callback
 * and queue and push metadata to the controllers. Controller shadows register themselves on
 * construction and answer getQueue from the shared queue. Controls forwards each command to the
 * shared callback, so a session must set its callback before any command. Nothing here clears this
 * state.
 */
package com.velnedex.edm.music;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;

import static org.robolectric.util.reflector.Reflector.reflector;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Test and start harness: stands in for the system's media session service, which Robolectric
 * lacks. A controller's transport controls reach the session's callback, and the session's
 * metadata and queue reach its controllers, as the system routes them on a device. Used with
 * {@code @Config(shadows = {SystemMediaSessions.Session.class, SystemMediaSessions.Controller.class,
 * SystemMediaSessions.Controls.class})}.
 */
public final class SystemMediaSessions {
    /**
     * Every controller constructed; the list only grows.
     */
    private static final List<MediaController> controllers = new ArrayList<>();
    /**
     * Only the most recent callback is kept, so with two sessions, commands reach whichever called
     * setCallback last.
     */
    private static MediaSession.Callback callback;
    /**
     * Null until a session calls setQueue, and until then controllers return null from getQueue.
     */
    private static List<MediaSession.QueueItem> queue;

    private SystemMediaSessions() {
    }

    private static MediaSession.Callback callback() {
        return callback;
    }

    /** The framework session: its callback is remembered and its metadata sent to the controllers. */
    @Implements(MediaSession.class)
    public static class Session extends ShadowMediaSession {
        @RealObject
        private MediaSession real;

        @Implementation
        protected void setCallback(MediaSession.Callback sessionCallback, Handler handler) {
            // The real framework setCallback runs first so the session keeps its own behaviour;
            // then the callback is recorded for Controls.
            reflector(SessionReflector.class, real).setCallback(sessionCallback, handler);
            callback = sessionCallback;
        }

        @Implementation
        protected void setQueue(List<MediaSession.QueueItem> sessionQueue) {
            reflector(SessionReflector.class, real).setQueue(sessionQueue);
            queue = sessionQueue;
        }

        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            reflector(SessionReflector.class, real).setMetadata(metadata);
            // Iterates a copy, so a controller constructed from inside a metadata listener does
            // not cause a ConcurrentModificationException.
            for (MediaController controller : new ArrayList<>(controllers)) {
                Controller shadow = org.robolectric.shadow.api.Shadow.extract(controller);
                // The metadata is stored before onMetadataChanged fires, so a listener that reads
                // it back sees the new value.
                shadow.setMetadata(metadata);
                shadow.executeOnMetadataChanged(metadata);
            }
        }
    }

    @ForType(MediaSession.class)
    interface SessionReflector {
        @Direct
        void setMetadata(MediaMetadata metadata);

        @Direct
        void setCallback(MediaSession.Callback callback, Handler handler);

        @Direct
        void setQueue(List<MediaSession.QueueItem> queue);
    }

    /** The framework controller: remembered so that the session's metadata and queue reach it. */
    @Implements(MediaController.class)
    public static class Controller extends ShadowMediaController {
        @RealObject
        private MediaController real;

        @Override
        @Implementation
        protected void __constructor__(android.content.Context context, MediaSession.Token token) {
            // ShadowMediaController's own setup runs before the controller is registered.
            super.__constructor__(context, token);
            controllers.add(real);
        }

        @Implementation
        protected List<MediaSession.QueueItem> getQueue() {
            // Returns the same list object the session passed, not a copy.
            return queue;
        }
    }

    /** The framework transport controls: each command goes to the session's callback. */
    @Implements(MediaController.TransportControls.class)
    public static class Controls {
        /**
         * Commands run synchronously on the caller's thread, not on the Handler the session gave
         * setCallback.
         */
        @Implementation
        protected void play() {
            callback().onPlay();
        }

        @Implementation
        protected void pause() {
            callback().onPause();
        }

        @Implementation
        protected void stop() {
            callback().onStop();
        }

        @Implementation
        protected void skipToNext() {
            callback().onSkipToNext();
        }

        @Implementation
        protected void playFromMediaId(String mediaId, Bundle extras) {
            // extras are passed through unchanged and may be null.
            callback().onPlayFromMediaId(mediaId, extras);
        }
    }
}
