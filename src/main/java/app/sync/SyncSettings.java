package app.sync;

public final class SyncSettings {
    /**
     * Process-wide. ClientIdsSaver sets it from remote config; it is empty until then.
     */
    public static String blurVersion = "";
    public final CountryProvider syncParams;

    public SyncSettings(CountryProvider syncParams) {
        this.syncParams = syncParams;
    }
}
