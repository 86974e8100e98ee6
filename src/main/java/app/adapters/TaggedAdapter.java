/*
 * Pairs a mediation adapter with an int tag; both are fixed at construction.
 */
package app.adapters;

import app.ads2.MediationAdapter;

/**
 * A mediation adapter with a tag telling the ad format.
 */
public final class TaggedAdapter {
    public final MediationAdapter adapter;
    public final int tag;

    public TaggedAdapter(MediationAdapter adapter, int tag) {
        this.adapter = adapter;
        this.tag = tag;
    }
}
