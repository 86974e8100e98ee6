/*
 * Base for runtime components that must be initialized exactly once. Construction bumps the
 * runtime's componentCount. initialize runs the onInitialize hook, then bumps
 * initializedComponentCount. initializeIfNotDeferred marks the component done without the hook
 * unless it is deferred.
 */
package app.measurement;

public abstract class InitializableComponent extends MeasurementComponent {
    public boolean initialized;

    public InitializableComponent(MeasurementRuntime runtime) {
        super(runtime);
        this.runtime.componentCount++;
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        this.runtime.initializedComponentCount.incrementAndGet();
        this.initialized = true;
    }

    public final void initializeIfNotDeferred() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A deferred component stays uninitialized here, so initialize can still be called on it
        // later.
        if (!isDeferred()) {
            this.runtime.initializedComponentCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public abstract boolean isDeferred();

    public void onInitialize() {
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
