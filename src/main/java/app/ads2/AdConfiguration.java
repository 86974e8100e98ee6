package app.ads2;

/**
 * The ad configuration a ServiceModule is built with.
 */
public interface AdConfiguration {
}
