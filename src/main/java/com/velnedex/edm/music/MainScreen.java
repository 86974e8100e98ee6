package com.velnedex.edm.music;

import app.di.MainScreenKt;

import app.runtime.g_2;

import hd.p_2;

import id.j_2;

public final class MainScreen extends j_2
        implements p_2
{
    public final MainActivity activity;

    @Override
    public Object G(final Object o, final Object changed) {
        final g_2 composer = (g_2)o;
        final int n = (((Number)changed).intValue() & 0xB) ^ 0x2;
        if (n == 0 && composer.A()) {
            composer.e();
        }
        else {
            // The first getValue() is where ViewModelLazy creates MainViewModel. The cast holds
            // because MainActivity registers the lazy value for MainViewModel.class.
            MainScreenKt.MainScreen((MainViewModel)this.activity.viewModel.getValue(), composer, 8);
        }
        return wc.p_2.a;
    }

    public MainScreen(final MainActivity activity) {
        super(2);
        this.activity = activity;
    }
}
