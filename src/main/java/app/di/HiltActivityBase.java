/*
 * Serves as the base activity. It lazily creates and caches its Hilt activity component manager,
 * injects its members once when a context becomes available, and supplies a view model factory.
 * That factory hands the view models named by the activity component to the view model component
 * builder and all others to a default factory.
 */
package app.di;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import app.lifecycle.ComponentBuilderEntryPoint;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Objects;

public abstract class HiltActivityBase extends ComponentActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public HiltActivityBase() {
    // Registered in the constructor, so injection runs as soon as ComponentActivity reports its
    // context and before any code uses injected members.
    this.addOnContextAvailableListener(new ActivityContextListener(this));
  }

  /**
   * Get the component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked creation guarded by a dedicated lock object, so later calls read the volatile
    // field without locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }

    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    // Fetches the factory pieces from this activity's generated component, which forces the
    // component manager to exist.
    InternalFactoryFactory internalFactoryFactory =
        ((ComponentBuilderEntryPoint) EntryPoints.get(this, ComponentBuilderEntryPoint.class))
            .getHiltInternalFactoryFactory();
    Objects.requireNonNull(internalFactoryFactory);
    // Intent extras, or null without an intent, become the default arguments for created view
    // models.
    Bundle bundle = getIntent() != null ? getIntent().getExtras() : null;

    // Falls back to a SavedStateViewModelFactory built from the component's Application only when
    // the superclass supplies no factory.
    ViewModelProvider.Factory delegateFactory =
        superFactory == null
            ? new SavedStateViewModelFactory(internalFactoryFactory.application, this, bundle)
            : superFactory;

    // Wraps the delegate. The key set names the view models that are built through the view model
    // component builder.
    return
        new HiltViewModelFactory(
            this,
            bundle,
            internalFactoryFactory.viewModelKeys,
            delegateFactory,
            internalFactoryFactory.viewModelComponentBuilder);
  }
}
