/*
 * Ignores its input and wraps the stored view in a new FrameLayout built from the renderer's
 * Context.
 */
package app.ads2;

import android.view.View;
import android.widget.FrameLayout;

import com.google.common.base.Function;

/**
 * Puts an interscroller ad's view into a frame of the renderer's Context.
 */
public final class InterscrollerViewTransform implements Function<Object, View> {
    public final BannerAdRenderer renderer;
    public final View view;
    public final AdResponse response;

    public InterscrollerViewTransform(BannerAdRenderer renderer, View view, AdResponse response) {
        this.renderer = renderer;
        this.view = view;
        this.response = response;
    }

    @Override
    public View apply(Object ignored) {
        // Each call builds a fresh frame. addView throws if the view already has a parent, so a
        // second call on the same view fails.
        FrameLayout frame = new FrameLayout(renderer.context);
        frame.addView(view);
        return frame;
    }
}
