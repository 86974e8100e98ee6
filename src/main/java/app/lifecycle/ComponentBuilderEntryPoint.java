package app.lifecycle;

import app.di.ViewModelComponentBuilder;

/**
 * Entry point of the activity component that hands HiltActivityBase what it builds its default
 * view model factory from.
 */
public interface ComponentBuilderEntryPoint {
  ViewModelComponentBuilder getHiltInternalFactoryFactory();
}
