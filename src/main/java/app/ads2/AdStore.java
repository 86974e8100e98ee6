package app.ads2;

/**
 * The store of a ServiceModule.
 */
public interface AdStore {
}
