// Stand-in for Firebase Remote Config (stubs/, not the SDK): defaults, a fetch from the static map server, typed reads.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import g1.Task;

public class a_2 {
    /** The "server": values a test may put here before the fetch; empty by default. */
    public static final Map<String, String> server = new HashMap<>();

    public Map<String, String> defaults = new HashMap<>();
    public Map<String, String> fetched = new HashMap<>();

    a_2() {
    }

    public void j(Map<String, Object> values) {
        Map<String, String> copy = new HashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            copy.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        defaults = copy;
    }

    /** Fetches and activates: on the main looper the server values are copied in and the task succeeds. */
    public Task d() {
        Task task = new Task();
        new Handler(Looper.getMainLooper()).post(() -> {
            fetched = new HashMap<>(server);
            task.complete(true);
        });
        return task;
    }

    private String value(String key) {
        String value = fetched.get(key);
        return value != null ? value : defaults.get(key);
    }

    public String h(String key) {
        String value = value(key);
        return value != null ? value : "";
    }

    public long g(String key) {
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

    public boolean e(String key) {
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
