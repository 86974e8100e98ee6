/*
 * Holds the mediation adapter that ad events go to; the field is final.
 */
package app.ads2;

/**
 * Hands ad events on to a mediation adapter.
 */
public final class AdapterEventListener {
    public final MediationAdapter adapter;

    public AdapterEventListener(MediationAdapter adapter) {
        this.adapter = adapter;
    }
}
