// Stand-in for Firebase Remote Config (stubs/, not the SDK): the one config; defaults, a fetch from the static map server, typed reads.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig config = new FirebaseRemoteConfig();

    /** The "server": values a test may put here before the fetch; empty by default. */
    public static final Map<String, String> server = new HashMap<>();

    public Map<String, String> defaults = new HashMap<>();
    public Map<String, String> fetched = new HashMap<>();

    FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return config;
    }

    public void setDefaultsAsync(Map<String, Object> values) {
        Map<String, String> copy = new HashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            copy.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        defaults = copy;
    }

    /** Fetches and activates: on the main looper the server values are copied in and the task succeeds. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> task = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            fetched = new HashMap<>(server);
            task.setResult(true);
        });
        return task.getTask();
    }

    private String value(String key) {
        String value = fetched.get(key);
        return value != null ? value : defaults.get(key);
    }

    public String getString(String key) {
        String value = value(key);
        return value != null ? value : "";
    }

    public long getLong(String key) {
        String value = value(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("not a long: " + value, e);
        }
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        if (value == null) {
            return false;
        }
        switch (value.trim().toLowerCase()) {
            case "true": case "1": case "yes": case "on":
                return true;
            case "false": case "0": case "no": case "off":
                return false;
            default:
                throw new IllegalArgumentException("not a boolean: " + value);
        }
    }
}
