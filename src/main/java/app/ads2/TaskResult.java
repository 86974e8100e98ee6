package app.ads2;

/**
 * What a TaskFactory's task produces for a request.
 */
public final class TaskResult {
}
