/*
 * Dagger factory that builds a new ServiceModule on every get() from nine injected providers plus
 * a freshly created AdBuilder.
 */
package app.ads2;

import android.content.Context;

import app.common.CommonSettings;
import app.util.AdBuilder;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceModuleFactory implements Factory {
    public final Provider<Context> contextProvider;

    public final Provider<Executor> executorProvider;

    public final Provider<AdConfiguration> configProvider;

    public final Provider<NetworkClient> networkProvider;

    public final Provider<CommonSettings> settingsProvider;

    public final Provider<AdSource> adProvider;

    public final Provider<AdClock> clockProvider;

    public final Provider<AdStore> storeProvider;

    public final Provider<AdScheduler> schedulerProvider;

    // the builder source is not kept; get() creates a new builder each time
    public ServiceModuleFactory(Provider<Context> contextProvider, Provider<Executor> executorProvider, Provider<AdConfiguration> configProvider, Provider<NetworkClient> networkProvider, Provider<CommonSettings> settingsProvider, Provider<AdBuilder> adBuilderProvider, Provider<AdSource> adProvider, Provider<AdClock> clockProvider, Provider<AdStore> storeProvider, Provider<AdScheduler> schedulerProvider) {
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

    @Override
    public final Object get() {
        // Context and network client are read through ContextSource.getContext() and
        // NetworkClientSource.getClient() rather than get(), so those two providers must be of
        // those types or the casts throw ClassCastException. The argument order must match
        // ServiceModule's constructor: context, executor, configuration, client, settings,
        // builder, ad source, clock, store, scheduler. Nothing is cached, so each call gives a
        // distinct module.
        return new ServiceModule(((ContextSource) this.contextProvider).getContext(), this.executorProvider.get(), this.configProvider.get(), ((NetworkClientSource) this.networkProvider).getClient(), this.settingsProvider.get(), new AdBuilder(), this.adProvider.get(), this.clockProvider.get(), this.storeProvider.get(), this.schedulerProvider.get());
    }
}
