package app.ads2;

/**
 * A request that a TaskFactory makes a task for.
 */
public final class TaskRequest {
}
