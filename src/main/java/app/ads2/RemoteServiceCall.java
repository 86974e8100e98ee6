/*
 * A single action applied to a given RemoteService instance.
 */
package app.ads2;

/**
 * A call to make on a RemoteService.
 */
public interface RemoteServiceCall {
    void apply(RemoteService service);
}
