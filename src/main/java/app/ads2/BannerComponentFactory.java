/*
 * Builds one banner component from component parameters and a view spec.
 */
package app.ads2;

import app.banner.BannerViewSpec;

/**
 * Builds banner components.
 */
public interface BannerComponentFactory {
    BannerComponent create(ComponentParams params, BannerViewSpec spec);
}
