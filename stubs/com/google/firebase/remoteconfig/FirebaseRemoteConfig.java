package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import tasks.TaskCompletionSource;

/**
 * Stand-in for Firebase Remote Config's client (FirebaseRemoteConfig), which cannot be had here.
 * Its "server" is a settings file: a JSON object of string values, by default remote_config.json
 * in this folder (stubs/com/google/firebase/remoteconfig/, found from the working directory), or
 * the file named by the system property remoteconfig.file. fetchAndActivate reads the file and
 * makes its values the active ones; the fetch fails when the file cannot be read, is not a JSON
 * object, or holds no client_ids. A key without an active value reads as the static default, an
 * empty string.
 */
public final class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_REMOTE = 2;
    public static final String SETTINGS_PROPERTY = "remoteconfig.file";
    public static final String DEFAULT_SETTINGS = "stubs/com/google/firebase/remoteconfig/remote_config.json";

    private static FirebaseRemoteConfig instance;

    private final Object lock = new Object();
    private Map<String, String> active = Collections.emptyMap();

    /**
     * Firebase's getInstance needs a default FirebaseApp to be initialized first; this stub needs
     * none.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Completes with true when the fetched values differ from the active ones, false when they
     * were already active.
     */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        Path path = Paths.get(System.getProperty(SETTINGS_PROPERTY, DEFAULT_SETTINGS));
        // The file is read on the calling thread, so the task is already complete when it is
        // returned, unlike Firebase's background fetch.
        try {
            JsonElement settings = Json.Default.parseToJsonElement(new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
            if (!(settings instanceof JsonObject)) {
                throw new IOException(path + " is not a JSON object");
            }
            Map<String, String> fetched = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) settings).entrySet()) {
                JsonElement value = entry.getValue();
                fetched.put(entry.getKey(), value instanceof JsonPrimitive ? ((JsonPrimitive) value).getContent() : value.toString());
            }
            // Firebase has no such required key; only this stub fails a fetch here.
            if (!fetched.containsKey("client_ids")) {
                throw new IOException(path + " holds no client_ids");
            }
            boolean changed;
            synchronized (lock) {
                changed = !fetched.equals(active);
                active = fetched;
            }
            source.trySetResult(changed);
        } catch (IOException | RuntimeException e) {
            source.trySetException(e);
        }
        return source.task;
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        synchronized (lock) {
            String value = active.get(key);
            return value == null ? new FirebaseRemoteConfigValue(VALUE_SOURCE_STATIC, "") : new FirebaseRemoteConfigValue(VALUE_SOURCE_REMOTE, value);
        }
    }
}
