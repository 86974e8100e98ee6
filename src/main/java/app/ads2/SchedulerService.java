package app.ads2;

/**
 * The scheduler service of ServiceComponents.
 */
public interface SchedulerService {
}
