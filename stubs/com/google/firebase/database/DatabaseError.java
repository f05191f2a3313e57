// Stands in for Firebase Realtime Database's DatabaseError: why a read failed (here: the data file
// could not be read).
package com.google.firebase.database;

public class DatabaseError {

    private final String mMessage;

    DatabaseError(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
