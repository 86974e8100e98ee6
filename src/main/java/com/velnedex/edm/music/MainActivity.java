/*
 * Builds the app's single screen. The constructor only sets up two lazy values, and onCreate
 * installs a Compose tree that draws MainScreen inside SurfaceDefaults.ThemedSurface and starts a
 * BlurVersionFetcher effect. The MainViewModel comes from ViewModelLazy, whose store and factory
 * suppliers read from this activity only when the value is first requested. MainScreen asks for it
 * while composing, which happens after onCreate has attached the activity. Sync settings are built
 * in the same deferred way from the application context.
 */
package com.velnedex.edm.music;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import app.di.HiltActivityBase;
import app.measurement.LazyDelegates;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.sync.ClientIdStore;
import app.sync.SyncSettings;

import app.theme.SurfaceDefaults;

public final class MainActivity extends HiltActivityBase {

    /**
     * Resolved on the first getValue(), which MainScreen calls while composing. Later calls return
     * the same cached instance.
     */
    public final Lazy viewModel;

    /**
     * Built by SyncSettingsFactory through LazyDelegates.lazyOf, from the application context.
     */
    public final Lazy syncSettings;

    public MainActivity() {
        // Passed to ViewModelLazy as its factory supplier. It is called when the view model is
        // first created, not here in the constructor.
        final ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        // The Kotlin class selects which MainViewModel entry the store holds, so a recreated
        // activity gets back the instance already kept in its ViewModelStore.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(
                MainViewModel.class),
                new ViewModelStoreProvider(this),
                factoryProvider);

        // A local class with arity 0, so its getApplicationContext() call goes to the enclosing
        // MainActivity.
        final class SyncSettingsFactory extends Lambda implements Function0 {

            /**
             * Reads the application context, which an activity has only once it is attached, so
             * invoke() must not run while the constructor is still executing.
             */
            @Override
            public Object invoke() {
                final Context applicationContext = getApplicationContext();
                // A null context fails here, with a message naming applicationContext, before
                // ClientIdStore is built.
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // Each invoke builds a fresh ClientIdStore and SyncSettings. Sharing one instance
                // depends on the lazy wrapper calling invoke only once.
                return new SyncSettings(new ClientIdStore(applicationContext));
            }

            public SyncSettingsFactory() {
                super(0);
            }
        }

        this.syncSettings = LazyDelegates.lazyOf(new SyncSettingsFactory());
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Lets the base class finish its setup before setContent attaches any content.
        super.onCreate(savedInstanceState);

        // Root composable with arity 2: a Composer and the Int flags that say which inputs
        // changed.
        final class ContentLambda extends Lambda implements Function2 {

            @Override
            public Object invoke(final Object o, final Object changed) {
                final Composer composer = (Composer) o;
                // n is 0 only when changed & 0xB equals 0x2. For example, changed = 2 gives 0 and
                // changed = 3 gives 1. Only when n is 0 is composer.getSkipping() consulted.
                final int n = (((Number) changed).intValue() & 0xB) ^ 0x2;
                // When the flags show no change and the composer allows skipping, the previous
                // output is reused, so neither the surface nor the effect is rebuilt.
                if (n == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // MainScreen is wrapped in a composable lambda tied to this composer so that
                    // ThemedSurface can run it as its content.
                    SurfaceDefaults.ThemedSurface(false,
                            (Function2) ComposableLambdaKt.composableLambda(composer,
                                    -819895578,
                                    true,
                                    new MainScreen(MainActivity.this)),
                            composer,
                            0x30,
                            0x1);
                    // The key Unit.INSTANCE never changes. The effect therefore starts once when
                    // this content enters composition, is not restarted on recomposition, and is
                    // cancelled when the content leaves.
                    EffectsKt.LaunchedEffect(
                            Unit.INSTANCE,
                            new BlurVersionFetcher(MainActivity.this, null),
                            composer, 0);
                }
                return Unit.INSTANCE;
            }

            public ContentLambda() {
                super(2);
            }
        }

        // Installs ContentLambda as the activity's Compose content. No parent composition context
        // is given.
        ComponentActivityKt.setContent(this,
                null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(-985533172, true, new ContentLambda()));
    }
}
