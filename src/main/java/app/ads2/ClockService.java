package app.ads2;

/**
 * The clock service of ServiceComponents.
 */
public interface ClockService {
}
