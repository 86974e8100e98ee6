package com.velnedex.edm.music;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Hands ViewModelLazy the activity's default factory. The factory is fetched each time invoke() runs,
 * not captured when this object is built.
 */
public final class ViewModelFactoryProvider extends Lambda  implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        final ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
    public ViewModelFactoryProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

}
