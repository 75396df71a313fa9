/*
 * Stand-in for the Firebase Realtime Database client (not served, and its server cannot be had
 * here): the database tree is the JSON file named by the system property firebase.data; no file
 * is an empty database. Only the members the app calls.
 */
package com.google.firebase.database;

/**
 * Hands out a reference for any path without checking it, unlike Firebase, which rejects invalid
 * path characters.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {}

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
