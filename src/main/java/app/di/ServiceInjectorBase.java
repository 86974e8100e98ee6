/*
 * Gathers the service component's roles into one base type: member injection for the media service
 * and the generated component marker.
 */
package app.di;

import app.scopes.MediaServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceInjectorBase implements ServiceComponent, MediaServiceInjector, GeneratedComponent {
}
