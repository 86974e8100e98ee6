/*
 * Handles a successful remote config fetch. It reads the client ids JSON and the blur version from
 * remote config and publishes the version in the shared static SyncSettings.blurVersion. It then
 * decodes the ids and writes them as a string set into the preferences behind
 * SyncSettings.clientIdStore before resuming the waiting coroutine with Unit. A decode failure
 * instead hands off to FailureResumer, which resumes it the same way. Each path that ends normally
 * resumes the continuation once, as the SafeContinuation in SyncSettings.sync requires.
 */
package app.sync;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import com.velnedex.common.entity.ClientIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KTypeProjection;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

public final class ClientIdsSaver<TResult> implements OnSuccessListener {
    public final Continuation<Unit> continuation;
    public final FirebaseRemoteConfig remoteConfig;
    public final SyncSettings settings;
    public final String versionKey;

    /**
     * Keeps the shared settings so onSuccess can reach the client id store, and keeps the
     * continuation it must resume.
     */
    public ClientIdsSaver(FirebaseRemoteConfig remoteConfig, String versionKey, SyncSettings settings, Continuation<? super Unit> continuation) {
        this.remoteConfig = remoteConfig;
        this.versionKey = versionKey;
        this.settings = settings;
        this.continuation = (Continuation<Unit>) continuation;
    }

    @Override
    public void onSuccess(Object obj) {
        // The ids key is fixed, while the version key comes from the caller of SyncSettings.sync.
        FirebaseRemoteConfigValue clientIdsValue = RemoteConfigKt.get(this.remoteConfig, "client_ids");
        String blurVersion = "";
        String clientIdsJson;
        // The static default is read as an empty string.
        if (clientIdsValue.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            clientIdsJson = "";
        } else {
            clientIdsValue.throwIfNullValue();
            clientIdsJson = (String) clientIdsValue.value;
        }
        Intrinsics.checkNotNullExpressionValue(clientIdsJson, "remoteConfig[KEY_CLIENT_IDS].asString()");
        FirebaseRemoteConfigValue blurVersionValue = RemoteConfigKt.get(this.remoteConfig, this.versionKey);
        // Same rule as the ids: the static default leaves the version empty.
        if (blurVersionValue.source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            blurVersionValue.throwIfNullValue();
            blurVersion = (String) blurVersionValue.value;
        }
        Intrinsics.checkNotNullExpressionValue(blurVersion, "remoteConfig[keyBlurVersion].asString()");
        // Published before the ids are parsed, so a new version stays set even when the ids then
        // fail to decode.
        SyncSettings.blurVersion = blurVersion;
        Json json = Json.Default;
        final ClientIds clientIds;
        try {
            // Decode failures surface as IllegalArgumentException, which kotlinx.serialization's
            // SerializationException extends.
            clientIds = (ClientIds) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(ClientIds.class)), clientIdsJson);
        } catch (IllegalArgumentException e) {
            // An empty or malformed value keeps the stored ids: it ends as a failed fetch does.
            new FailureResumer(this.continuation).onFailure(e);
            // Returning here keeps the continuation from being resumed a second time at the end,
            // which SafeContinuation would reject with IllegalStateException.
            return;
        }
        final ClientIdStore clientIdStore = this.settings.clientIdStore;
        final List<String> list = clientIds.ids;
        Objects.requireNonNull(clientIdStore);
        Intrinsics.checkNotNullParameter(list, "clientIds");
        PrefsHolder prefsHolder = clientIdStore.prefsHolder;
        // toSet drops duplicates and keeps first-seen order, e.g. ["a", "b", "a"] becomes {"a",
        // "b"}.
        Iterable idSet = CollectionsKt.toSet(list);
        final SharedPreferences sharedPreferences = prefsHolder.prefs;
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        try {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            if ((Object) idSet instanceof Integer) {
                editor.putInt("client_ids", ((Number) (Object) idSet).intValue());
            } else if ((Object) idSet instanceof Long) {
                editor.putLong("client_ids", ((Number) (Object) idSet).longValue());
            } else if ((Object) idSet instanceof Float) {
                editor.putFloat("client_ids", ((Number) (Object) idSet).floatValue());
            } else if ((Object) idSet instanceof String) {
                editor.putString("client_ids", (String) (Object) idSet);
            } else if ((Object) idSet instanceof Boolean) {
                editor.putBoolean("client_ids", (Boolean) (Object) idSet);
            } else {
                // non-string items are stored as their JSON form
                ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(idSet, 10));
                // Strings are kept as they are, so ids ["a", "b"] end as the string set {"a", "b"}
                // under client_ids.
                for (Object item : idSet) {
                    String encoded;
                    if (item instanceof String) {
                        encoded = (String) item;
                    } else {
                        Json itemJson = Json.Default;
                        SerializersModule module = itemJson.getSerializersModule();
                        KClass objectClass = Reflection.getOrCreateKotlinClass(Object.class);
                        List<KTypeProjection> arguments = Collections.emptyList();
                        encoded = itemJson.encodeToString(SerializersKt.serializer(module, new TypeReference(objectClass, arguments, true)), item);
                    }
                    values.add(encoded);
                }
                // toSet on the encoded values also merges any two items that encode to the same
                // string.
                editor.putStringSet("client_ids", CollectionsKt.toSet(values));
            }
            // commit writes synchronously on this thread, so the ids are written before the
            // coroutine resumes.
            editor.commit();
        } catch (RuntimeException e) {
            // On a RuntimeException from the edit the client_ids key is passed to
            // PrefsUtils.removeKey, and the coroutine still resumes below.
            prefs.PrefsUtils.removeKey(sharedPreferences, "client_ids");
        }
        // Resumes with Unit whether or not the write succeeded, so the caller of sync cannot tell
        // the two apart.
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
