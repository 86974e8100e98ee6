/*
 * The factory the component uses for the API client. get() asks the Retrofit provider for its
 * instance and hands it to SoundCloudApiModule.INSTANCE, which creates the proxy.
 */
package app.modules;

import app.api.SoundCloudApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SoundCloudApiModule_ProvideSoundCloudApiFactory implements Factory<SoundCloudApi> {
    private final Provider<Retrofit> retrofitProvider;

    public SoundCloudApiModule_ProvideSoundCloudApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SoundCloudApi get() {
        return provideSoundCloudApi(retrofitProvider.get());
    }

    public static SoundCloudApiModule_ProvideSoundCloudApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new SoundCloudApiModule_ProvideSoundCloudApiFactory(retrofitProvider);
    }

    /**
     * Static, so a component can call it directly without a factory object; a null result throws
     * rather than being injected.
     */
    public static SoundCloudApi provideSoundCloudApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(SoundCloudApiModule.INSTANCE.provideSoundCloudApi(retrofit));
    }
}
