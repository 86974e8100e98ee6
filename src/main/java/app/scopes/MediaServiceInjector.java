package app.scopes;

import com.velnedex.edm.music.service.MediaService;

/**
 * Dependency injection interface for target [MediaService]. Implemented by Hilt-generated [ServiceComponentImpl].
 */
public interface MediaServiceInjector {
    /**
     * Called from MediaServiceBase.onCreate, before the player and the session are set up.
     */
    void injectService(MediaService mediaService);
}
