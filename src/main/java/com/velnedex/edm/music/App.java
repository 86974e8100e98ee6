package com.velnedex.edm.music;

import app.di.HiltApplicationBase;

/**
 * The application the manifest names. Its Hilt base builds the application component and injects
 * it before onCreate runs.
 */
public final class App extends HiltApplicationBase {
}
