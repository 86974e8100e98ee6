package com.velnedex.edm.music;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Hands ViewModelLazy the activity's ViewModelStore. The store is fetched when invoke() runs, so it
 * need not exist when this object is built.
 */
public final class ViewModelStoreProvider extends Lambda  implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        final ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
    public ViewModelStoreProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

}
