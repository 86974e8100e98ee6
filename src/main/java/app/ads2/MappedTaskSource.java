/*
 * Produces a future that applies IdTransform.INSTANCE to the source future's string on the given
 * executor; each call builds a new transformed future over the same source.
 */
package app.ads2;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class MappedTaskSource implements SignalSource {

    public MappedTaskSource(ListenableFuture<String> id, Executor executor) {
        this.executor = executor;
        this.idSource = id;
    }


    @Override
    public final ListenableFuture produce() {
        return Futures.transform(this.idSource, IdTransform.INSTANCE, this.executor);
    }

    public final ListenableFuture<String> idSource;
    public final Executor executor;
}
