/*
 * Immutable holder of one settings Bundle, passed to applyRequest and dispatch, which copies the
 * bundle before sending it.
 */
package app.measurement;

import android.os.Bundle;

/**
 * Settings to apply and send to the service, such as consent, one value per key.
 */
public final class DispatchRequest {
    public final Bundle settings;

    public DispatchRequest(Bundle settings) {
        this.settings = settings;
    }
}
