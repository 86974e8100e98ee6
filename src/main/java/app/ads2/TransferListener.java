/*
 * Extends ExoPlayer's TransferListener with four callbacks (initializing, start, bytes transferred
 * and end), each taking the DataSource, the DataSpec and an isNetwork flag.
 */
package app.ads2;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

public interface TransferListener extends com.google.android.exoplayer2.upstream.TransferListener {
    void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork);
}
