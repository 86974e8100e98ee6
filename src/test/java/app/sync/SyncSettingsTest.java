/*
 * Checks SyncSettings.sync, which stores client ids in ClientIdStore's preferences and the blur
 * version in a static field, and must resume its caller on every path. The test calls sync
 * directly with a hand-written Continuation that records its result. It idles the main looper so
 * the work sync waits on runs, and it varies the settings through a JSON file named by a system
 * property.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyncSettingsTest {
    /**
     * A one-element array, so the anonymous Continuation can store the result it is resumed with.
     */
    private final Object[] resumedWith = new Object[1];
    private final Continuation<Unit> completion = new Continuation<Unit>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            resumedWith[0] = result;
        }
    };
    private SyncSettings settings;

    @Before
    public void setUp() {
        // blurVersion is static and outlives each test, so it is reset before each one.
        SyncSettings.blurVersion = "";
        Context context = RuntimeEnvironment.getApplication();
        settings = new SyncSettings(new ClientIdStore(context));
    }

    @After
    public void tearDown() {
        // Clears the settings property so one test's file is not seen by the next.
        System.clearProperty(FirebaseRemoteConfig.SETTINGS_PROPERTY);
    }

    private Object sync() {
        // Passing the continuation by hand calls the suspend function from Java. A return of
        // COROUTINE_SUSPENDED means the result arrives later through resumeWith.
        Object returned = settings.sync(FirebaseRemoteConfig.getInstance(), "blur_version", completion);
        // Idles the main looper so the work posted there runs before the caller checks the
        // results.
        shadowOf(Looper.getMainLooper()).idle();
        return returned;
    }

    private void syncWithSettingsFile(String json) throws Exception {
        // deleteOnExit removes the file when the JVM ends.
        File file = File.createTempFile("remote_config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        // Points the settings property at the file before sync reads the settings.
        System.setProperty(FirebaseRemoteConfig.SETTINGS_PROPERTY, file.getPath());
        sync();
    }

    @Test
    public void storesTheSettingsFileClientIdsAndBlurVersion() {
        // With no settings file, sync suspends, then resumes with Unit. It stores both client ids
        // and sets the blur version to 1.0.1.
        assertEquals(IntrinsicsKt.getCOROUTINE_SUSPENDED(), sync());
        assertEquals(Unit.INSTANCE, resumedWith[0]);
        assertEquals(new HashSet<>(Arrays.asList("standin-client-alpha", "standin-client-beta")),
                settings.clientIdStore.prefsHolder.prefs.getStringSet("client_ids", null));
        assertEquals("1.0.1", SyncSettings.blurVersion);
    }

    @Test
    public void settingsWithoutClientIdsTakeTheFailurePathAndStillResume() throws Exception {
        // With a file that has no client_ids, nothing is stored and the blur version stays at the
        // reset empty value even though the file says 2. The caller is still resumed.
        syncWithSettingsFile("{\"blur_version\":\"2\"}");
        assertEquals(Unit.INSTANCE, resumedWith[0]);
        assertFalse(settings.clientIdStore.prefsHolder.prefs.contains("client_ids"));
        assertEquals("", SyncSettings.blurVersion);
    }

    @Test
    public void malformedClientIdsKeepTheStoredOnesAndStillResume() throws Exception {
        // Seeds a stored set so the test can show that a malformed value leaves it alone.
        settings.clientIdStore.prefsHolder.prefs.edit().putStringSet("client_ids", new HashSet<>(Arrays.asList("kept"))).commit();
        // client_ids is a string that is not JSON. The old set stays, while blur_version 2 is
        // still taken.
        syncWithSettingsFile("{\"client_ids\":\"not json\",\"blur_version\":\"2\"}");
        assertEquals(Unit.INSTANCE, resumedWith[0]);
        assertEquals(new HashSet<>(Arrays.asList("kept")), settings.clientIdStore.prefsHolder.prefs.getStringSet("client_ids", null));
        assertEquals("2", SyncSettings.blurVersion);
    }
}
