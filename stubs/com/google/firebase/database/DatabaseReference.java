/*
 * Stand-in for the Firebase Realtime Database client (not served, and its server cannot be had
 * here): the database tree is the JSON file named by the system property firebase.data; no file
 * is an empty database. Only the members the app calls, and setValue, a write to the tree that
 * the listeners there hear of, as a change made elsewhere reaches the app.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the database tree in a JSON file and delivers snapshots on the main looper. setValue
 * returns nothing and throws IllegalStateException when the file cannot be written, unlike
 * Firebase, which returns a Task that reports the failure, and no listener ever gets onCancelled.
 */
public class DatabaseReference {
    /** Each registered listener and the path it listens to. */
    private static final Map<ValueEventListener, String> LISTENERS = new LinkedHashMap<>();

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** The listener gets the snapshot at this path on the main looper, and again after each write there. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        LISTENERS.put(listener, path);
        deliver(listener, path);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LISTENERS.remove(listener);
    }

    /** Writes the value (JSON types, maps or lists) at this path of the database file. */
    public void setValue(Object value) {
        String file = System.getProperty("firebase.data");
        try {
            JSONObject root = new File(file).exists() ? (JSONObject) read(file, "") : new JSONObject();
            JSONObject node = root;
            String[] keys = path.replaceAll("^/+|/+$", "").split("/+");
            for (int i = 0; i < keys.length - 1; i++) {
                if (!(node.opt(keys[i]) instanceof JSONObject)) {
                    node.put(keys[i], new JSONObject());
                }
                node = node.getJSONObject(keys[i]);
            }
            node.put(keys[keys.length - 1], value == null ? null : JSONObject.wrap(value));
            Files.write(new File(file).toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("cannot write the database file " + file, e);
        }
        for (Map.Entry<ValueEventListener, String> entry : new ArrayList<>(LISTENERS.entrySet())) {
            String at = entry.getValue();
            if (at.equals(path) || at.startsWith(path + "/") || path.startsWith(at + "/")) {
                deliver(entry.getKey(), at);
            }
        }
    }

    private static void deliver(ValueEventListener listener, String path) {
        Object value = read(System.getProperty("firebase.data"), path);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (LISTENERS.containsKey(listener)) {
                listener.onDataChange(new DataSnapshot(value));
            }
        });
    }

    private static Object read(String file, String path) {
        if (file == null || !new File(file).exists()) {
            return null;
        }
        try {
            Object node = new JSONObject(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8));
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
                }
            }
            return node;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the database file " + file, e);
        }
    }
}
