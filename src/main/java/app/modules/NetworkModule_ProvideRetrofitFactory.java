/*
 * The factory the Dagger component calls to get the Retrofit. get() pulls the Context from its
 * provider and delegates to NetworkModule.INSTANCE, building a new Retrofit on each call.
 */
package app.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideRetrofitFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(contextProvider.get());
    }

    public static NetworkModule_ProvideRetrofitFactory create(Provider<Context> contextProvider) {
        return new NetworkModule_ProvideRetrofitFactory(contextProvider);
    }

    public static Retrofit provideRetrofit(Context context) {
        // checkNotNullFromProvides throws if the module returns null, since a @Provides method may
        // not yield null.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(context));
    }
}
