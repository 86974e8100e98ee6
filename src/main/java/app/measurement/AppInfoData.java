/*
 * Copies four values from the loader once, at construction, so later changes to the loader do not
 * reach an existing instance.
 */
package app.measurement;

/**
 * The identity of the app an event or property is sent for, as AppMetadataLoader read it.
 */
public final class AppInfoData {
    public final String appId;
    public final String gmpAppId;
    public final String appVersion;
    public final String appStore;

    /**
     * A null appId means the app the metadata describes.
     */
    public AppInfoData(AppMetadataLoader metadata, String appId) {
        this.appId = appId != null ? appId : metadata.getAppId();
        this.gmpAppId = metadata.getGmpAppId();
        this.appVersion = metadata.appVersion;
        this.appStore = metadata.appStore;
    }
}
