// Stands in for Firebase Realtime Database's DataSnapshot: one node of the JSON tree; values are
// mapped to model classes with Gson, which fills their private fields by reflection.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private static final Gson GSON = new Gson();

    private final JsonElement mNode;

    DataSnapshot(JsonElement node) {
        mNode = node;
    }

    /**
     * The children in the order of the file.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (mNode.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : mNode.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(entry.getValue()));
            }
        }
        return children;
    }

    /**
     * @return null where the node holds nothing
     */
    public <T> T getValue(Class<T> valueType) {
        return GSON.fromJson(mNode, valueType);
    }
}
