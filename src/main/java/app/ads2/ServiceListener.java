package app.ads2;

/**
 * Listens to a service.
 */
public interface ServiceListener {
}
