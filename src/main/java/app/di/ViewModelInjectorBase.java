package app.di;

import app.components.ComponentMarker;
import app.lifecycle.ViewModelFactory;

/**
 * Exposes the view model provider map that ViewModelFactory reads.
 */
public abstract class ViewModelInjectorBase implements ViewModelFactory.ViewModelsEntryPoint, ComponentMarker {
}
