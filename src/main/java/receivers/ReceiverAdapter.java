/*
 * Passes each broadcast straight to the owner's onReceive, with the same context and intent, on
 * the thread where the platform delivers it. Both fields are fixed at construction.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.receiver.StateReceiver;

/**
 * The platform receiver that a StateReceiver registers: every broadcast it gets goes to the
 * StateReceiver's onReceive.
 */
public final class ReceiverAdapter extends BroadcastReceiver {
    public final StateReceiver<?> owner;
    public final int kind;

    public ReceiverAdapter(StateReceiver<?> owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.onReceive(context, intent);
    }
}
