/*
 * Converts objects to and from JSON text, building a default Gson for each call; parsing takes its
 * target type from the given TypeToken.
 */
package com.gardelix.gardelix.core.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class JSONConverter {

    public static <T> String getObjectAsJSON(T object) {

        Gson converter = new GsonBuilder().create();
        // getAsJsonArray throws IllegalStateException unless the object serializes to an array,
        // such as a list.
        return converter.toJsonTree(object).getAsJsonArray().toString();
    }

    public static <T> String getAsJSON(T object) {

        Gson converter = new GsonBuilder().create();
        return converter.toJsonTree(object).getAsJsonObject().toString();
    }

    public static <T> T getObjectFromJSON(String object, TypeToken typeToken) {

        Gson converter = new GsonBuilder().create();

        return converter.fromJson(object, typeToken.getType());
    }
}
