package app.ads2;

/**
 * The configuration of a client.
 */
public interface ClientConfig {
}
