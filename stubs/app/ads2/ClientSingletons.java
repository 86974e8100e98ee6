package app.ads2;

/**
 * Stand-in for the ad SDK's holder of its client singletons, which is not served here: it holds
 * the one broker.
 */
public final class ClientSingletons {
    public static final ClientSingletons INSTANCE = new ClientSingletons();

    public final ClientApiBroker clientApiBroker = new ClientApiBroker();
}
