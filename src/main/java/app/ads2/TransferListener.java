package app.ads2;

/**
 * Transfer callbacks. Each names the source, the DataSpec and whether the transfer goes over the
 * network.
 */
public interface TransferListener {
    void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onTransferInitialized(DataSource source, DataSpec dataSpec, boolean isNetwork);
}
