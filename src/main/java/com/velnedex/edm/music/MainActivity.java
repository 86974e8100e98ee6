package com.velnedex.edm.music;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import c0.m2_2;

import app.di.HiltActivityBase;

import app.runtime.d0_2;
import app.runtime.g_2;

import hd.p_2;

import id.j_2;
import id.x_2;

import jb.d_2;

import app.ads2.ph1;

import app.measurement.s_2;

import app.sync.CountryProvider;
import app.sync.SyncSettings;

import app.theme.SurfaceDefaults;

public final class MainActivity extends HiltActivityBase {

    public final d_2 viewModel;

    public final d_2 repository;

    /**
     * ViewModelLazy resolves MainViewModel only on its first getValue(), so building it here,
     * before the activity is attached, does not yet touch the store or the factory.
     */
    public MainActivity() {
        final ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        this.viewModel = new ViewModelLazy<>(x_2.a(
                MainViewModel.class),
                new ViewModelStoreProvider(this),
                factoryProvider);

        final class SyncSettingsFactory extends j_2 implements hd.a_2 {

            /**
             * Reads the application context, which an activity has only once it is attached, so
             * j() must not run while the constructor is still executing.
             */
            @Override
            public Object j() {
                final Context applicationContext = getApplicationContext();
                ph1.e0(applicationContext, "applicationContext");
                final CountryProvider countryProvider = new CountryProvider(applicationContext);
                return new SyncSettings(countryProvider);
            }

            public SyncSettingsFactory() {
                super(0);
            }
        }

        this.repository = s_2.g(new SyncSettingsFactory());
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final class ContentLambda extends j_2 implements p_2 {

            @Override
            public Object G(final Object o, final Object changed) {
                final g_2 composer = (g_2) o;
                // n is 0 only when changed & 0xB equals 0x2. For example, changed = 2 gives 0 and
                // changed = 3 gives 1. Only when n is 0 is composer.A() consulted.
                final int n = (((Number) changed).intValue() & 0xB) ^ 0x2;
                if (n == 0 && composer.A()) {
                    composer.e();
                } else {
                    SurfaceDefaults.ThemedSurface(false,
                            (p_2) m2_2.c0(composer,
                                    -819895578,
                                    true,
                                    new MainScreen(MainActivity.this)),
                            composer,
                            0x30,
                            0x1);
                    d0_2.R(
                            wc.p_2.a,
                            new BlurVersionFetcher(MainActivity.this, null),
                            composer);
                }
                return wc.p_2.a;
            }

            public ContentLambda() {
                super(2);
            }
        }

        c.a_2.a(this,
                null,
                m2_2.e0(-985533172, true, new ContentLambda()),
                1);
    }
}
