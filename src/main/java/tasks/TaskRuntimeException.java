/*
 * Unchecked exception that carries the given throwable as its cause.
 */
package tasks;

public class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(Throwable cause) {
        super(cause);
    }
}
