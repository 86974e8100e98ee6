package app.ads2;

/**
 * A status to check.
 */
public interface StatusInfo {
}
