/*
 * Base for broadcast receivers driven by listeners: subclasses handle intents in onReceive. This
 * class keeps a ReceiverAdapter registered for the filter only while listeners exist or
 * alwaysRegistered is set. Callers change those public fields directly, then call
 * updateRegistration to apply the change.
 */
package app.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Set;

import app.ads2.StateHost;

import receivers.ReceiverAdapter;

public abstract class StateReceiver<StateT> {
    public final StateHost host;
    public final Set<StateListener<StateT>> listeners;
    public final IntentFilter filter;
    public final Context context;
    public ReceiverAdapter receiver;
    public volatile boolean alwaysRegistered;

    public StateReceiver(final StateHost host, final IntentFilter intentFilter, Context context) {
        super();
        this.listeners = new HashSet<StateListener<StateT>>();
        this.host = host;
        this.filter = intentFilter;
        Context applicationContext = context.getApplicationContext();
        // A registration made on the application context outlives any shorter-lived context passed
        // in.
        this.context = applicationContext != null ? applicationContext : context;
        this.receiver = null;
        this.alwaysRegistered = false;
    }

    public abstract void onReceive(final Context context, final Intent intent);

    // Registers the receiver while it is needed and unregisters it otherwise.
    public final void updateRegistration() {
        // The receiver == null check prevents a second registration. The unregister test below is
        // the exact negation of this need test, so each call acts at most once.
        if((this.alwaysRegistered || !this.listeners.isEmpty()) && this.receiver == null) {
            ReceiverAdapter created = this.receiver = new ReceiverAdapter(this, 1);
            this.context.registerReceiver(created, this.filter);
        }

        if(!this.alwaysRegistered && this.listeners.isEmpty()) {
            ReceiverAdapter current = this.receiver;
            if(current != null) {
                this.context.unregisterReceiver(current);
                this.receiver = null;
            }
        }
    }

}
