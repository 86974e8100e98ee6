/*
 * Checks that AppMetadataLoader takes the app id, label, version name, install store and GMP app
 * id from the app's own package, and that the id is unavailable until initAppIdentity has run.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppMetadataLoaderTest {
    @Test
    public void identityIsReadFromTheAppsPackage() {
        Application app = RuntimeEnvironment.getApplication();
        // The version name is set on the package info before the loader initializes, so it reads
        // "2.5".
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.5";
        AppMetadataLoader loader = new MeasurementRuntime(app).appMetadata;
        assertThrows(IllegalStateException.class, loader::getAppId);

        // initAppIdentity comes before initialize, and the id is readable once both have run.
        loader.initAppIdentity();
        loader.initialize();

        assertEquals(app.getPackageName(), loader.getAppId());
        assertEquals("EDM Music", loader.appName);
        assertEquals("2.5", loader.appVersion);
        assertEquals("manual_install", loader.appStore);
        assertEquals("", loader.getGmpAppId());
    }
}
