/*
 * Both classes only keep the references they are given, and nothing here reads videoSpec.
 */
package app.ads2;

/**
 * Loads a native ad's video asset; its config tells whether the ad has a video spec.
 */
public final class VideoAssetLoader {
    public final Config config;

    public VideoAssetLoader(Config config) {
        this.config = config;
    }

    /**
     * The native ad configuration the loader works from.
     */
    public static final class Config {
        /**
         * Typed as Object and never checked, so null is accepted and callers must cast it.
         */
        public final Object videoSpec;

        public Config(Object videoSpec) {
            this.videoSpec = videoSpec;
        }
    }
}
