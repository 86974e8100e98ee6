/*
 * Gives access to the Context both through Provider.get and through getContext.
 */
package app.ads2;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides the Context, also under its own name.
 */
public interface ContextSource extends Provider<Context> {
    Context getContext();
}
