package com.velnedex.edm.music;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import hd.a_2;

import id.j_2;

import app.ads2.ph1;

/**
 * Hands ViewModelLazy the activity's default factory. The factory is fetched each time j() runs,
 * not captured when this object is built.
 */
public final class ViewModelFactoryProvider extends j_2  implements a_2 {
    public final ComponentActivity activity;

    @Override
    public Object j() {
        final ViewModelProvider.Factory factory = this.activity.e();
        ph1.e0(factory, "defaultViewModelProviderFactory");
        return factory;
    }
    public ViewModelFactoryProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

}
