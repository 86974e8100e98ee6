package app.di;

import app.components.ComponentMarker;
import app.scopes.MediaServiceInjector;

/**
 * Base for service components; ServiceComponentImpl supplies the MediaService injection method.
 */
public abstract class ServiceInjectorBase implements MediaServiceInjector, ComponentMarker {
}
