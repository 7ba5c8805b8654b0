// Stand-in for Firebase Realtime Database's FirebaseDatabase: the entry point to the one in-memory
// tree of the process (DataTree), seeded from seed.json beside this file. Tests reset it with
// resetForTests() and write what a provider's phone would write with getReference(path).setValue(..).
package com.google.firebase.database;

public class FirebaseDatabase {
    /** Shown in references' toString only; nothing is ever sent to it. */
    static final String URL = "https://local-stand-in.firebaseio.example";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    protected FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** One tree for the process, whatever app (bd.h_2, the FirebaseApp stand-in) asks. */
    public static FirebaseDatabase getInstance(bd.h_2 app) {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /** For tests: drops all listeners and writes and loads the seed data again. */
    public static void resetForTests() {
        DataTree.reset();
    }

    /** For tests: drops all listeners and leaves the tree empty. */
    public static void clearForTests() {
        DataTree.clear();
    }
}
