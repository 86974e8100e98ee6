/*
 * Turns the injected Retrofit into an implementation of the API interface, which the singleton
 * component keeps once.
 */
package app.modules;

import app.api.SoundCloudApi;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class SoundCloudApiModule {
    public static final SoundCloudApiModule INSTANCE = new SoundCloudApiModule();

    private SoundCloudApiModule() {
    }

    @Provides
    @Singleton
    public SoundCloudApi provideSoundCloudApi(Retrofit retrofit) {
        // create builds a proxy whose method calls become HTTP requests against Retrofit's base
        // URL.
        return retrofit.create(SoundCloudApi.class);
    }
}
