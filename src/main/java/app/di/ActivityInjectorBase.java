package app.di;

import app.components.ComponentMarker;
import app.lifecycle.ComponentBuilderEntryPoint;
import app.lifecycle.ViewModelKeysEntryPoint;

/**
 * Only combines the entry points an activity component must expose and declares no members of its
 * own.
 */
public abstract class ActivityInjectorBase implements ActivityInjector, ComponentBuilderEntryPoint, ViewModelKeysEntryPoint, ComponentMarker {
}
