package app.di;

import app.builders.ComponentBuilder;
import app.components.ComponentMarker;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Combines what a retained component exposes: its lifecycle and a builder for activity components.
 */
public abstract class ActivityRetainedInjectorBase implements ComponentBuilder,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, ComponentMarker {
}
