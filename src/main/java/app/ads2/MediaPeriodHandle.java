package app.ads2;

/**
 * A period of media created for a component.
 */
public interface MediaPeriodHandle {
}
