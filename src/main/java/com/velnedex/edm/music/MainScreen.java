/*
 * Content lambda that MainActivity passes to ThemedSurface. Unless composition lets it skip, it
 * takes the activity's MainViewModel from the lazy viewModel field and hands it to
 * MainScreenKt.MainScreen.
 */
package com.velnedex.edm.music;

import app.di.MainScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MainScreen extends Lambda
        implements Function2
{
    public final MainActivity activity;

    @Override
    public Object invoke(final Object o, final Object changed) {
        final Composer composer = (Composer)o;
        final int n = (((Number)changed).intValue() & 0xB) ^ 0x2;
        // Uses the same skip rule as MainActivity's ContentLambda: it skips only when changed &
        // 0xB is 2.
        if (n == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            MainScreenKt.MainScreen((MainViewModel)this.activity.viewModel.getValue(), composer, 8);
        }
        return Unit.INSTANCE;
    }

    public MainScreen(final MainActivity activity) {
        super(2);
        this.activity = activity;
    }
}
