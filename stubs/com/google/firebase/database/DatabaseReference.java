/*
 * Stand-in for the Firebase Realtime Database client (not served, and its server cannot be had
 * here): the database tree is the JSON file named by the system property firebase.data; no file
 * is an empty database. Only the members the app calls.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** The listener gets the snapshot at this path on the main looper. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Object value = read();
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(value)));
        return listener;
    }

    private Object read() {
        String file = System.getProperty("firebase.data");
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
