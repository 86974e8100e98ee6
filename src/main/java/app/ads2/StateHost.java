package app.ads2;

/**
 * The owner a StateReceiver is created for; the receiver keeps it and reads no member of it.
 */
public class StateHost {
}
