package app.ads2;

import android.content.Context;

import app.common.CommonSettings;
import app.util.AdBuilder;

import java.util.concurrent.Executor;

public final class ServiceModuleFactory implements ValueFactory {
    public final ValueSource<Context> contextProvider;

    public final ValueSource<Executor> executorProvider;

    public final ValueSource<AdConfiguration> configProvider;

    public final ValueSource<NetworkClient> networkProvider;

    public final ValueSource<CommonSettings> settingsProvider;

    public final ValueSource<AdSource> adProvider;

    public final ValueSource<AdClock> clockProvider;

    public final ValueSource<AdStore> storeProvider;

    public final ValueSource<AdScheduler> schedulerProvider;

    // the builder source is not kept; get() creates a new builder each time
    public ServiceModuleFactory(ValueSource<Context> contextProvider, ValueSource<Executor> executorProvider, ValueSource<AdConfiguration> configProvider, ValueSource<NetworkClient> networkProvider, ValueSource<CommonSettings> settingsProvider, ValueSource<AdBuilder> adBuilderProvider, ValueSource<AdSource> adProvider, ValueSource<AdClock> clockProvider, ValueSource<AdStore> storeProvider, ValueSource<AdScheduler> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.adProvider = adProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Builds a new ServiceModule on every call; nothing is cached. Java evaluates the arguments
     * left to right, so each source is read once per call in this order. contextProvider must be a
     * ContextSource and networkProvider a NetworkClientSource, or the casts throw
     * ClassCastException. The argument order must match the ServiceModule constructor.
     */
    @Override
    public final Object get() {
        return new ServiceModule(((ContextSource) this.contextProvider).getContext(), this.executorProvider.get(), this.configProvider.get(), ((NetworkClientSource) this.networkProvider).getClient(), SettingsFactory.create(), new AdBuilder(), this.adProvider.get(), this.clockProvider.get(), this.storeProvider.get(), this.schedulerProvider.get());
    }
}
