/*
 * Under Robolectric the application lacks the resource UnityVersionProvider looks for, so the
 * version is null; the loaded flag is set after the first lookup, and a second call still returns
 * null from that cached miss.
 */
package app.crashlytics;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnityVersionProviderTest {
    @Test
    public void appWithoutTheUnityResourceHasNoVersionAndCachesTheMiss() {
        UnityVersionProvider provider = new UnityVersionProvider(RuntimeEnvironment.getApplication());
        assertNull(provider.getUnityVersion());
        assertTrue(provider.unityVersionLoaded);
        assertNull(provider.getUnityVersion());
    }
}
