/*
 * Immutable holder that groups an ad component's Context, executor and service objects so that
 * they travel as one value. Every field is fixed at construction, and none is checked for null.
 */
package app.ads2;

import android.content.Context;

import app.common.CommonSettings;
import app.util.AdBuilder;

import java.util.concurrent.Executor;

/**
 * The services an ad component runs on, as ServiceModuleFactory builds them.
 */
public final class ServiceModule {
    public final Context context;
    public final Executor executor;
    public final AdConfiguration config;
    public final NetworkClient network;
    public final CommonSettings settings;
    public final AdBuilder builder;
    public final AdSource source;
    public final AdClock clock;
    public final AdStore store;
    public final AdScheduler scheduler;

    /**
     * Every parameter has a distinct type, so swapping two arguments fails to compile instead of
     * silently mixing up services.
     */
    public ServiceModule(Context context, Executor executor, AdConfiguration config, NetworkClient network, CommonSettings settings,
            AdBuilder builder, AdSource source, AdClock clock, AdStore store, AdScheduler scheduler) {
        this.context = context;
        this.executor = executor;
        this.config = config;
        this.network = network;
        this.settings = settings;
        this.builder = builder;
        this.source = source;
        this.clock = clock;
        this.store = store;
        this.scheduler = scheduler;
    }
}
