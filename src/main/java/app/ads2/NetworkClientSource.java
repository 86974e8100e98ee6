/*
 * A Provider of NetworkClient that also exposes the client through getClient.
 */
package app.ads2;

import javax.inject.Provider;

/**
 * Provides the NetworkClient, also under its own name.
 */
public interface NetworkClientSource extends Provider<NetworkClient> {
    NetworkClient getClient();
}
