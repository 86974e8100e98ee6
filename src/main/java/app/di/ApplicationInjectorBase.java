package app.di;

import app.components.ComponentMarker;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Root entry points: application injection plus builders for retained-activity and service
 * components.
 */
public abstract class ApplicationInjectorBase implements AppInjector,
    ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint, ComponentMarker {
}
