/*
 * Supplies one app-wide Retrofit to the singleton component and decodes responses with the shared
 * Json configuration. The module is a single instance reached through INSTANCE, with a private
 * constructor.
 */
package app.modules;

import android.content.Context;

import com.velnedex.edm.music.R;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import okhttp3.MediaType;

import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/**
 * The Retrofit that talks to the SoundCloud API. Its base URL is the setting
 * R.string.soundcloud_api_base_url, which the system property soundcloud.api.base_url overrides.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class NetworkModule {
    public static final NetworkModule INSTANCE = new NetworkModule();

    /** The models list only the keys the app reads, and "kind" tells a search item's type. */
    public static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setClassDiscriminator("kind");
        return Unit.INSTANCE;
    });

    private NetworkModule() {
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(@ApplicationContext Context context) {
        // The resource string is read on every call, even when the property is set. Retrofit
        // requires the chosen URL to end with a slash, or baseUrl throws.
        String baseUrl = System.getProperty("soundcloud.api.base_url",
                context.getString(R.string.soundcloud_api_base_url));
        // The converter decodes bodies with JSON and labels request bodies application/json.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(KotlinSerializationConverterFactory.create(JSON, MediaType.get("application/json")))
                .build();
    }
}
