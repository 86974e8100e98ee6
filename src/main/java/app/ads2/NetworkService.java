package app.ads2;

/**
 * The network service of ServiceComponents.
 */
public interface NetworkService {
}
