/*
 * A Hilt module that answers requests for TrackRepository with a TrendingRepository built from the
 * API client and the local data source, both injected from the singleton component.
 */
package app.modules;

import app.api.SoundCloudApi;
import app.domain.TrackRepository;
import app.repository.TrendingRepository;
import app.storage.LocalDataSource;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

/** Binds the trending repository, one for the app, as the TrackRepository. */
@Module
@InstallIn(SingletonComponent.class)
public final class RepositoryModule {
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    private RepositoryModule() {
    }

    @Provides
    @Singleton
    public TrackRepository provideTrackRepository(SoundCloudApi soundCloudApi, LocalDataSource localDataSource) {
        // Throws NullPointerException naming soundCloudApi when it is null, before any repository
        // is built.
        Intrinsics.checkNotNullParameter(soundCloudApi, "soundCloudApi");
        return new TrendingRepository(soundCloudApi, localDataSource);
    }
}
