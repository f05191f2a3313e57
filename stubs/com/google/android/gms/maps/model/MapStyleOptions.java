// Stands in for Google Maps' MapStyleOptions: a map style in JSON.
package com.google.android.gms.maps.model;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class MapStyleOptions {

    private final String mJson;

    private MapStyleOptions(String json) {
        mJson = json;
    }

    /**
     * @throws android.content.res.Resources.NotFoundException when the resource can't be read
     */
    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            return new MapStyleOptions(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new android.content.res.Resources.NotFoundException("Failed to read resource " + resourceId + ": " + e);
        }
    }

    /**
     * The style's JSON (GoogleMap reads it).
     */
    public String getJson() {
        return mJson;
    }
}
