/*
 * An immutable bundle that keeps the four references it is given and adds no behaviour. extra is
 * an untyped Object that nothing here reads.
 */
package app.banner;

import android.view.View;

import app.adapters.TaggedAdapter;
import app.ads2.ResponseAdSize;

/**
 * The view of a banner with its extra, adapter and size.
 */
public final class BannerViewSpec {
    public final View view;
    public final Object extra;
    public final TaggedAdapter adapter;
    public final ResponseAdSize size;

    public BannerViewSpec(View view, Object extra, TaggedAdapter adapter, ResponseAdSize size) {
        this.view = view;
        this.extra = extra;
        this.adapter = adapter;
        this.size = size;
    }
}
