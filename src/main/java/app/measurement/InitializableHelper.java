package app.measurement;

/**
 * Handles initialization and setup of measurement infrastructure
 */
public abstract class InitializableHelper extends BaseMeasurementHelper {
    public boolean initialized;

    public InitializableHelper(MeasurementManager manager) {
        super(manager);
        // Counts every helper created for the manager. initializedCount counts only those that
        // finish initialize.
        host.createdCount++;
    }

    /**
     * Checks that the object has been initialized
     *
     * @throws IllegalStateException if the object is not initialized
     */
    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Setup hook run once by {@link #initialize()}
     */
    public abstract boolean onInitialize();

    /**
     * Initializes the object
     *
     * @throws IllegalStateException if the object is already initialized
     */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The return value is not checked. If this throws, the flag stays false and initialize can
        // be called again.
        onInitialize();


        host.initializedCount++;
        initialized = true;
    }
}
