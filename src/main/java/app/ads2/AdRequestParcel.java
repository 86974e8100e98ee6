package app.ads2;

/**
 * An ad request in the form the adapters take.
 */
public final class AdRequestParcel {
}
