/*
 * A single getter; how the InternalFactoryFactory is built is left to the implementation.
 */
package app.lifecycle;

import app.di.InternalFactoryFactory;

/**
 * Entry point of the activity component that hands HiltActivityBase what it builds its default
 * view model factory from.
 */
public interface ComponentBuilderEntryPoint {
  InternalFactoryFactory getHiltInternalFactoryFactory();
}
