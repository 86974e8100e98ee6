/*
 * An immutable holder that only stores what it is given. viewModelKeys is the caller's own set,
 * not a copy, so later changes to that set show here too.
 */
package app.di;

import android.app.Application;

import java.util.Set;

/**
 * What HiltActivityBase builds its default view model factory from: the application, the names of
 * the view models the component builds, and the builder of their component.
 */
public final class InternalFactoryFactory {
  public final Application application;

  public final Set<String> viewModelKeys;

  public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelComponentBuilder;

  public InternalFactoryFactory(Application application, Set<String> viewModelKeys,
      dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelComponentBuilder) {
    this.application = application;
    this.viewModelKeys = viewModelKeys;
    this.viewModelComponentBuilder = viewModelComponentBuilder;
  }
}
