package app.ads2;

/**
 * Stand-in for the ad SDK's client-API broker, which is not served here: the stand-in's ad managers
 * are made in this process, so it holds nothing.
 */
public final class ClientApiBroker {
}
