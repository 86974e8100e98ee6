/*
 * A ViewGroup that sizes itself to its first child and centers that child. With no visible child,
 * it takes its size from the AdSize, converted to pixels. Of the listener, size and unit id
 * fields, only the size affects measurement. Android runs onMeasure before onLayout, and onLayout
 * relies on the child's measured size from that pass.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads2.AdLogger;

import ads.AdListener;
import ads.AdSize;

public final class AdView extends ViewGroup {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;

    @NonNull
    public AdListener getAdListener() {
        return adListener;
    }

    @Nullable
    public AdSize getAdSize() {
        return adSize;
    }

    @NonNull
    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(@NonNull AdListener listener) {
        this.adListener = listener;
    }

    public void setAdSize(@NonNull AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(@NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only child 0 is measured and laid out; both passes ignore any further children.
        View child = this.getChildAt(0);
        // A gone child is not laid out and keeps its previous bounds.
        if(child != null && child.getVisibility() != View.GONE) {
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // Center the child inside the available area.
            l = (r - l - width) / 2;
            t = (b - t - height) / 2;
            child.layout(l, t, width + l, height + t);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        View child = this.getChildAt(0);
        int height;
        if(child != null && child.getVisibility() != View.GONE) {
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        }
        else {
            // Without a visible child, fall back to the configured ad size.
            AdSize adSize;
            try {
                adSize = this.getAdSize();
            }
            catch(NullPointerException e) {
                AdLogger.logException("Unable to retrieve ad size.", e);
                adSize = null;
            }
            // A null size leaves width and height at 0, so only the suggested minimum and the spec
            // decide the result.
            if(adSize != null) {
                Context context = this.getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            }
            else {
                height = 0;
            }
        }

        // resolveSize keeps the size under UNSPECIFIED, caps it at the spec under AT_MOST and uses
        // the spec under EXACTLY. For example, a 320-pixel ad in an AT_MOST 300 spec measures 300
        // wide.
        this.setMeasuredDimension(View.resolveSize(Math.max(width, this.getSuggestedMinimumWidth()), widthMeasureSpec), View.resolveSize(Math.max(height, this.getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    protected AdView() {
        super(null);
    }
}
