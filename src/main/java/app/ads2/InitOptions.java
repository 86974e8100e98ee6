package app.ads2;

/**
 * Options of an initialization.
 */
public interface InitOptions {
}
