/*
 * Describes a built banner: its view holder, its event emitter, the handle it reports and the ad
 * itself, each read through a getter.
 */
package app.ads2;

import android.view.View;

/**
 * A banner ad component: the holder of its view, its event emitter, the handle it reports and the ad.
 */
public interface BannerComponent {
    ViewHolder viewHolder();

    EventEmitter eventEmitter();

    Object getAdHandle();

    Object getAd();

    /**
     * Holds the banner's view.
     */
    interface ViewHolder {
        void setView(View view);
    }
}
