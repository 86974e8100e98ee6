/*
 * A final wrapper that carries one Context unchanged and has no behaviour of its own.
 */
package app.nativeads;

import android.content.Context;

/**
 * Hands a Context to the remote side of a native ad.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
