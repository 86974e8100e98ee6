package com.velnedex.edm.music;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import hd.a_2;

import id.j_2;

import app.ads2.ph1;

/**
 * Hands ViewModelLazy the activity's ViewModelStore. The store is fetched when j() runs, so it
 * need not exist when this object is built.
 */
public final class ViewModelStoreProvider extends j_2  implements a_2 {
    public final ComponentActivity activity;

    @Override
    public Object j() {
        final ViewModelStore viewModelStore = this.activity.C();
        ph1.e0(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
    public ViewModelStoreProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

}
