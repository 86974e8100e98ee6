package app.di;

import com.velnedex.edm.music.App;

/**
 * Dependency injection interface for target [App]. Implemented by Hilt-generated [DaggerAppComponent].
 */
public interface AppInjector {
    /**
     * HiltApplicationBase.onCreate calls this before super.onCreate runs.
     */
    public abstract void injectApp(App app);
}
