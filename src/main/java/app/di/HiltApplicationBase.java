/*
 * Serves as the base application class and owns the application component manager. The manager
 * builds a DaggerAppComponent from this application through the supplier when the component is
 * first requested.
 */
package app.di;

import android.app.Application;

import com.velnedex.edm.music.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltApplicationBase extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier passes the enclosing application as the context module, so the graph's Context
   * and Application are this object.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new DaggerAppComponent(new ApplicationContextModule(HiltApplicationBase.this));
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * Get the component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  /**
   * Requests the component and injects the app before super.onCreate, so the graph exists before
   * any later startup code runs.
   */
  @Override
  public void onCreate() {
    ((AppInjector) componentManager.generatedComponent())
        .injectApp((App) this);
    super.onCreate();
  }
}
