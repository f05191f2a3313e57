// Stands in for Google Maps' CameraUpdate: a camera move, to a point and zoom or to fit bounds in
// a view of given size. Positions use the Web Mercator projection of 256 dp tiles.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    static final float MIN_ZOOM = 2f, MAX_ZOOM = 21f;

    private final LatLng mTarget;
    private final float mZoom;
    private final LatLngBounds mBounds;
    private final int mWidth, mHeight, mPadding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int width, int height, int padding) {
        mTarget = target;
        mZoom = zoom;
        mBounds = bounds;
        mWidth = width;
        mHeight = height;
        mPadding = padding;
    }

    CameraPosition toCameraPosition(float density) {
        if (mBounds == null) return new CameraPosition(mTarget, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, mZoom)));
        double spanX = worldX(mBounds.northeast.longitude) - worldX(mBounds.southwest.longitude);
        double spanY = worldY(mBounds.southwest.latitude) - worldY(mBounds.northeast.latitude);
        double scale = Math.min(Math.max(1, mWidth - 2 * mPadding) / spanX,
                Math.max(1, mHeight - 2 * mPadding) / spanY) / (256 * density);
        float zoom = (float) (Math.log(scale) / Math.log(2));
        return new CameraPosition(mBounds.getCenter(), Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
    }

    /** Longitude as a share of the world's width, 0..1. */
    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude as a share of the world's height, 0 (north) .. 1 (south). */
    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
