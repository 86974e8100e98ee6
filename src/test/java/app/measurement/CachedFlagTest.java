/*
 * Checks the order in which the cached feature flag resolves: an explicit override wins, with no
 * flag context a null override gives the default true, and with a context the value comes from the
 * manifest meta-data and is kept for later reads.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads2.FlagContext;
import app.sdk.FeatureFlagValues;

@RunWith(RobolectricTestRunner.class)
public class CachedFlagTest {
    @Test
    public void flagTakesOverrideThenDefaultThenTheManifestValue() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CachedFlag<Boolean> flag = ConfigFlags.FEATURE_FLAG;
        // The context is a static shared across tests, so it is cleared before the override and
        // the default are checked.
        FlagContext.instance = null;
        assertEquals(false, flag.resolve(false));
        assertEquals(true, flag.resolve(null));

        Bundle metaData = new Bundle();
        metaData.putBoolean(FeatureFlagValues.KEY, false);
        // The manifest value false goes into the application info's meta-data before the context
        // is created.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        FlagContext.instance = new FlagContext(app);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // Only a worker thread reads the providers; the main thread then gets the cached value.
        assertEquals(false, worker.submit(() -> flag.resolve(null)).get());
        assertEquals(false, flag.resolve(null));
        worker.shutdown();
    }
}
