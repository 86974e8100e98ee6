package app.ads2;

/**
 * The clock of a ServiceModule.
 */
public interface AdClock {
}
