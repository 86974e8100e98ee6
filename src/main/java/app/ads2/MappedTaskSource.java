package app.ads2;

import java.util.concurrent.Executor;

/**
 * Each produce call chains IdTransform onto the same idSource and runs it on the given executor.
 */
public final class MappedTaskSource implements SignalSource {

    public MappedTaskSource(TaskFuture<String> id, Executor executor) {
        this.executor = executor;
        this.idSource = id;
    }


    @Override
    public final TaskFuture produce() {
        return TaskChains.transform(this.idSource, IdTransform.INSTANCE, this.executor);
    }

    public final TaskFuture<String> idSource;
    public final Executor executor;
}
