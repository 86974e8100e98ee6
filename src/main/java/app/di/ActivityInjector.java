package app.di;

import com.velnedex.edm.music.MainActivity;

/**
 * Dependency injection interface for target [MainActivity]. Implemented by Hilt-generated [ActivityComponentImpl].
 */
public interface ActivityInjector {
    /**
     * Called only from ActivityContextListener, which the injected flag limits to once per
     * activity.
     */
    void injectMainActivity(MainActivity mainActivity);
}
