/*
 * Gathers the activity component's roles into one base type: member injection for the main
 * activity, view model factory entry points and the generated component marker.
 */
package app.di;

import app.lifecycle.ComponentBuilderEntryPoint;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityInjectorBase implements ActivityComponent, ActivityInjector, ComponentBuilderEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
}
