// Stands in for Firebase Realtime Database's DatabaseReference: a path in the JSON tree of the
// file named by the system property stubs.database (default stubs/database.json). The file is read
// for every listener call; the listener gets the snapshot on the main looper after the call returns,
// unless it is removed before then.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {

    private static final Set<ValueEventListener> sPending = new HashSet<>();

    private final String mPath;

    DatabaseReference(String path) {
        mPath = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(mPath.isEmpty() ? pathString : mPath + "/" + pathString);
    }

    /**
     * The data file doesn't change while the app runs, so the listener hears once.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        deliver(listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        deliver(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        sPending.remove(listener);
    }

    private void deliver(final ValueEventListener listener) {
        sPending.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!sPending.remove(listener)) return;
                String file = System.getProperty("stubs.database", "stubs/database.json");
                JsonElement node;
                try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
                    node = JsonParser.parseReader(reader);
                } catch (Exception e) {
                    listener.onCancelled(new DatabaseError("Cannot read database file " + file + ": " + e));
                    return;
                }
                for (String segment : mPath.split("/")) {
                    if (segment.isEmpty()) continue;
                    node = node.isJsonObject() && node.getAsJsonObject().has(segment)
                            ? node.getAsJsonObject().get(segment) : JsonNull.INSTANCE;
                }
                listener.onDataChange(new DataSnapshot(node));
            }
        });
    }
}
