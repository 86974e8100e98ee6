package app.ads2;

/**
 * The network client of a ServiceModule.
 */
public interface NetworkClient {
}
