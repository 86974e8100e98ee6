package app.di;

import app.base.BaseApplication;
import app.components.GeneratedComponentManagerHolder;
import app.suppliers.ComponentSupplier;

import com.velnedex.edm.music.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public abstract class HiltApplicationBase extends BaseApplication implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
  });

  /**
   * Get the component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  /**
   * Injection runs before super.onCreate, so base-class startup already sees injected fields. The
   * component must implement AppInjector and this object must be an App, or the casts throw.
   */
  @Override
  public void onCreate() {
    ((AppInjector) componentManager.generatedComponent())
        .injectApp((App) this);
    super.onCreate();
  }
}
