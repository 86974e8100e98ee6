package app.ads2;

/**
 * Base of the service components.
 */
public abstract class ComponentBase {
}
