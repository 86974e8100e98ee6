package app.ads2;

import app.common.CommonSettings;

/**
 * Creates the common settings of a ServiceModule.
 */
public final class SettingsFactory {
    private SettingsFactory() {
    }

    public static CommonSettings create() {
        return new CommonSettings();
    }
}
