/*
 * An immutable bundle of native ad request settings, with the video settings nested as a
 * VideoConfig. The constructor takes them in field order and keeps them as given.
 */
package app.nativeads;

/**
 * Options of a native ad request, as ParcelableConfig carries them.
 */
public final class NativeOptions {
    public final boolean enabled;
    public final int count;
    public final boolean flag;
    public final int level;
    public final VideoConfig videoConfig;
    public final boolean active;
    public final int index;

    public NativeOptions(boolean enabled, int count, boolean flag, int level, VideoConfig videoConfig, boolean active, int index) {
        this.enabled = enabled;
        this.count = count;
        this.flag = flag;
        this.level = level;
        this.videoConfig = videoConfig;
        this.active = active;
        this.index = index;
    }
}
