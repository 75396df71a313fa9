/*
 * Stand-in for the Firebase Realtime Database client (not served, and its server cannot be had
 * here): the database tree is the JSON file named by the system property firebase.data; no file
 * is an empty database. Only the members the app calls.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public boolean exists() {
        return value != null;
    }

    /** Children in key order: integer keys first, by value, then the others by name. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject node = (JSONObject) value;
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = node.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            keys.sort((a, b) -> {
                // Only keys of up to nine digits count as integers here. Firebase puts every key
                // that fits a 32-bit int first, so a ten-digit int key sorts by name in this stub.
                boolean ia = a.matches("-?\\d{1,9}"), ib = b.matches("-?\\d{1,9}");
                if (ia && ib) {
                    return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
                }
                return ia ? -1 : ib ? 1 : a.compareTo(b);
            });
            for (String key : keys) {
                children.add(new DataSnapshot(node.opt(key)));
            }
        }
        return children;
    }

    /** Makes the class with its no-arg constructor and sets its fields from this node's keys. */
    public <T> T getValue(Class<T> valueType) {
        if (!(value instanceof JSONObject)) {
            return valueType.cast(value);
        }
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            JSONObject node = (JSONObject) value;
            for (Field field : valueType.getDeclaredFields()) {
                Object child = node.opt(field.getName());
                if (child != null && child != JSONObject.NULL) {
                    field.setAccessible(true);
                    field.set(object, field.getType() == String.class ? String.valueOf(child) : child);
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot map the node to " + valueType.getName(), e);
        }
    }
}
