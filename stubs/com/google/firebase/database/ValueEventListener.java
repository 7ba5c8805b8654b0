// Stand-in for Firebase Realtime Database's ValueEventListener: told of the whole value at a path
// when it is first read and after each change.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
