package app.ads2;

/**
 * The scheduler of a ServiceModule.
 */
public interface AdScheduler {
}
