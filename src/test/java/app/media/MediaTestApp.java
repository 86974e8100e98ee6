/*
 * Supplies the Hilt entry points MediaService needs under Robolectric, and reaches into the
 * framework media session for the callback that commands are delivered to.
 */
package app.media;

import android.app.Application;
import android.app.Service;
import android.media.session.MediaSession;

import app.scopes.MediaServiceInjector;

import com.velnedex.edm.music.service.MediaService;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import org.robolectric.util.ReflectionHelpers;

/**
 * Test application standing in for the Hilt application: its component builds a service component
 * that injects nothing, as DaggerAppComponent's does for MediaService.
 */
public class MediaTestApp extends Application implements GeneratedComponentManager<Object> {
    /**
     * Hilt's service component manager obtains the service component builder from
     * generatedComponent through this entry point.
     */
    interface AppComponent extends GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    }

    /**
     * Combining ServiceComponent with MediaServiceInjector lets one empty lambda act as both the
     * service's component and its injector.
     */
    interface MediaServiceComponent extends ServiceComponent, MediaServiceInjector {
    }

    @Override
    public Object generatedComponent() {
        // The builder ignores the service it is given, and each build returns a new no-op
        // component.
        return (AppComponent) () -> new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                return this;
            }

            @Override
            public ServiceComponent build() {
                return (MediaServiceComponent) mediaService -> { };
            }
        };
    }

    /**
     * The callback through which the system hands commands to the framework session behind the
     * service's session; Robolectric has no system media-session service to do it.
     */
    public static MediaSession.Callback sessionCallback(PlaybackService service) {
        MediaSession framework = (MediaSession) service.mediaSession.getMediaSession();
        // Two field reads: first the session's callback holder, then the callback it wraps; both
        // field names are framework internals.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(framework, "mCallback"), "mCallback");
    }
}
