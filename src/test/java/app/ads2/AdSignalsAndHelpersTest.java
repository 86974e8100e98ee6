/*
 * Robolectric tests for small ad-side helpers. They cover request signals written into Bundles, a
 * JSON ad response, a transport-stream timestamp read, Base64 and ellipse math, flag and enum
 * helpers, weakly held lifecycle callbacks, Binder creator loaders and proxies, a service module
 * factory and a picture download failure. Each test builds its inputs inline and checks results
 * through assertions alone.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import app.common.CommonSettings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdSignalsAndHelpersTest {
    @Test
    public void batterySignalKeepsOtherKeys() {
        Bundle request = new Bundle();
        Bundle device = new Bundle();
        device.putString("model", "x");
        request.putBundle("device", device);
        // The battery bundle is added inside the existing device bundle, and the device's model
        // entry survives.
        new BatterySignal(0.5, true).apply(request);
        Bundle battery = request.getBundle("device").getBundle("battery");
        assertEquals("x", request.getBundle("device").getString("model"));
        assertTrue(battery.getBoolean("is_charging"));
        assertEquals(0.5, battery.getDouble("battery_level"), 0.0);
    }

    @Test
    public void jsonResponseGivesItsAdsOrFails() throws Exception {
        AdJsonLoader loader = new AdJsonLoader();
        AdLoadTask task = new AdLoadTask(loader, null, 1);
        JSONObject ok = new JSONObject("{\"success\":true,\"json\":{\"ads\":[{\"id\":1}]}}");
        // A response with success and a json.ads array yields that array, here holding one ad.
        assertEquals(1, ((JSONArray) task.apply(ok).get()).length());
        // A response missing those keys throws AdLoadException directly from apply rather than
        // giving a failed future.
        assertThrows(AdLoadException.class, () -> task.apply(new JSONObject("{}")));
        // Both calls, the successful one and the failing one, leave an entry in the loader's
        // pending queue, two in all.
        assertEquals(2, loader.pendingQueue.items.size());
    }

    @Test
    public void transportStreamPcrIsReadOnlyFromTheRequestedPid() {
        byte[] packet = {0x47, 0x01, 0x00, 0x30, 0x07, 0x10, 0x00, 0x00, 0x00, 0x01, (byte) 0x80, 0x00};
        assertEquals(3L, CrashlyticsHelper.parseTimestamp(new ParsableByteArray(packet), 0, 0x100));
        // The same packet read for pid 0x101 gives C.TIME_UNSET, so only packets of the requested
        // pid yield a timestamp.
        assertEquals(C.TIME_UNSET, CrashlyticsHelper.parseTimestamp(new ParsableByteArray(packet), 0, 0x101));
    }

    @Test
    public void base64AndEllipseHelpers() {
        byte[] bytes = {(byte) 0xfb, (byte) 0xff};
        // With the URL-safe flag, + and / become - and _ and the padding is dropped, as the
        // standard form +/8= shows.
        assertEquals("-_8", CrashlyticsHelper.encodeBase64(bytes, true));
        assertEquals("+/8=", CrashlyticsHelper.encodeBase64(bytes, false));
        // Decoding the URL-safe form yields two bytes, the input's length.
        assertEquals(2, CrashlyticsHelper.decodeBase64("-_8", true).length);
        long radii = AppUtils.packFloats(2f, 1f);
        // With radii 2 and 1 around (0, 0), the point (2, 0) on the edge counts as inside, while
        // (0, 1.1) lies past the vertical radius.
        assertTrue(CrashlyticsHelper.isPointInEllipse(2f, 0f, radii, 0f, 0f));
        assertFalse(CrashlyticsHelper.isPointInEllipse(0f, 1.1f, radii, 0f, 0f));
    }

    @Test
    public void flagsEnumsAndAccumulator() {
        assertTrue(ConsentStateMapper.INSTANCE.isInRange(3));
        assertFalse(ConsentStateMapper.INSTANCE.isInRange(4));
        assertTrue(AdConfig.INSTANCE.flags.get(ConsentFlags.CONSENT_DSID_ENABLED));
        FlagAccumulator accumulator = new FlagAccumulator(new PlaybackSnapshot());
        accumulator.accumulate(2);
        accumulator.accumulate(0);
        assertTrue(accumulator.flag);
        assertEquals(2, accumulator.total);
    }

    @Test
    public void signalSourcesAndProtoBuilder() throws Exception {
        Bundle request = new Bundle();
        // With an already completed future and a direct executor, the mapping runs on the calling
        // thread, so get() returns the SignalAppender at once.
        Object signal = new MappedTaskSource(Futures.immediateFuture("abc"), MoreExecutors.directExecutor()).produce().get();
        ((SignalAppender) signal).apply(request);
        assertEquals("abc", request.getString("id"));
        // A builder with nothing set builds a message that serializes to zero bytes.
        assertEquals(0, new SignalProtoBuilder().build().toByteArray().length);
        assertSame(SignalProto.getDefaultInstance(), SignalProto.getDefaultInstance().getDefaultInstanceForType());
    }

    @Test
    public void weakCallbacksForwardAndUnregisterOnceTheTargetIsGone() {
        Application application = RuntimeEnvironment.getApplication();
        // The activity is only built, not created, since the callbacks are invoked directly below.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<String> events = new ArrayList<>();
        Application.ActivityLifecycleCallbacks target = new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { events.add("created"); }
            public void onActivityStarted(Activity a) { events.add("started"); }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        };
        WeakLifecycleCallbacks callbacks = new WeakLifecycleCallbacks(application, target);
        application.registerActivityLifecycleCallbacks(callbacks);
        callbacks.onActivityCreated(activity, null);
        callbacks.onActivityStarted(activity);
        assertEquals(List.of("created", "started"), events);
        // Clearing the weak reference plays the part of the target being garbage collected. The
        // next callback finds the target gone and unregisters the wrapper.
        callbacks.callbacksRef.clear();
        callbacks.onActivityStopped(activity);
        assertTrue(callbacks.unregistered);
    }

    @Test
    public void creatorLoadersAndInspectorProxy() throws Exception {
        Binder remote = new Binder();
        // A plain Binder with no attached local interface is wrapped in the matching proxy type.
        assertTrue(new MobileAdsSettingManagerCreatorLoader().getRemoteCreator(remote) instanceof SettingManagerCreatorProxy);
        assertTrue(new NativeAdViewDelegateCreatorLoader().getRemoteCreator(remote) instanceof ViewDelegateCreatorProxy);
        ViewDelegateCreator local = new ViewDelegateCreatorProxy(remote);
        Binder owner = new Binder();
        owner.attachInterface(local, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
        // Once the binder has a local object attached under the descriptor, the loader returns
        // that object itself rather than a proxy.
        assertSame(local, new NativeAdViewDelegateCreatorLoader().getRemoteCreator(owner));

        List<Integer> codes = new ArrayList<>();
        Binder inspector = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                codes.add(code);
                codes.add(data.readInt());
                reply.writeNoException();
                return true;
            }
        };
        new AdInspectorClosedListenerProxy(inspector).onAdInspectorClosed(new InspectorCloseInfo(3, "closed", "ads"));
        // The close arrives as transaction code 1, followed by an int of 1.
        assertEquals(List.of(1, 1), codes);
    }

    @Test
    public void serviceModuleTakesTheSettingsItsSourceGives() {
        CommonSettings settings = new CommonSettings();
        ContextSource context = new ContextSource() {
            public Context getContext() { return RuntimeEnvironment.getApplication(); }
            public Context get() { return getContext(); }
        };
        NetworkClientSource network = new NetworkClientSource() {
            public NetworkClient getClient() { return null; }
            public NetworkClient get() { return null; }
        };
        // Only the fifth provider, the settings, supplies a real object. The rest give null, and
        // the built module still takes its settings from that provider.
        ServiceModuleFactory factory = new ServiceModuleFactory(context, () -> null, () -> null, network, () -> settings,
                () -> null, () -> null, () -> null, () -> null, () -> null);
        assertSame(settings, ((ServiceModule) factory.get()).settings);
    }

    @Test
    public void pictureLinkThatIsNotWebIsReportedAsAFailure() {
        PictureStoreAction owner = new PictureStoreAction(RuntimeEnvironment.getApplication());
        // An ftp link, not a web one, ends in the failure toast.
        new PictureDownloadListener(owner, "ftp://example.test/picture.png", "picture.png").onClick(null, 0);
        assertEquals("Could not store picture.", ShadowToast.getTextOfLatestToast());
    }
}
