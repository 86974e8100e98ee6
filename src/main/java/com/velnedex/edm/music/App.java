/*
 * The application's onCreate: the Hilt base runs first, then the measurement runtime starts, then
 * an app-open ad manager is built with the ad unit id from resources.
 */
package com.velnedex.edm.music;

import app.di.HiltApplicationBase;
import app.measurement.MeasurementRuntime;

import com.velnedex.admob.AppOpenManager;

/**
 * The application the manifest names. Its Hilt base builds the application component and injects
 * it before onCreate runs; it then starts the measurement runtime and creates the one
 * AppOpenManager of the process.
 */
public final class App extends HiltApplicationBase {
    @Override
    public void onCreate() {
        super.onCreate();
        MeasurementRuntime.start(this);
        // The new manager is not stored here.
        new AppOpenManager(this, getString(R.string.app_open_ad_unit_id));
    }
}
