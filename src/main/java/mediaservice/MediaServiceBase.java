/*
 * Builds the service's Hilt component lazily, from the application's component through a
 * ServiceComponentManager, and injects the service in onCreate. Because onCreate casts this to
 * MediaService, any other subclass throws ClassCastException there.
 */
package mediaservice;

import app.media.PlaybackService;
import app.scopes.MediaServiceInjector;

import com.velnedex.edm.music.service.MediaService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of MediaService: the service component comes from the application's component through
 * a ServiceComponentManager.
 */
public abstract class MediaServiceBase extends PlaybackService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field makes a manager built on one thread fully visible
    // to the unlocked read, and the second check under the lock stops two threads from both
    // building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }

    return componentManager;
  }

  /**
   * Get the component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injection runs before PlaybackService.onCreate builds the session and the player. The
   * application's component must build a service component that implements MediaServiceInjector.
   */
  @Override
  public void onCreate() {
    ((MediaServiceInjector) generatedComponent()).injectService((MediaService) this);
    super.onCreate();
  }
}
