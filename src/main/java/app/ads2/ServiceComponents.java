/*
 * Abstract component that subclasses fill in with network, scheduler, clock and storage services.
 */
package app.ads2;

public abstract class ServiceComponents extends ComponentBase {
    public abstract NetworkService getNetwork();

    public abstract SchedulerService getScheduler();

    public abstract ClockService getClock();

    public abstract StorageService getStorage();
}
