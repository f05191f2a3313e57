// Stands in for Firebase Realtime Database's ValueEventListener: hears a node's data or the failure.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
