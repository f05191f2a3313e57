// Stands in for Google Maps' BitmapDescriptor: a marker's image, from a resource or a bitmap.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapDescriptor {

    private final int mResourceId;
    private final Bitmap mBitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        mResourceId = resourceId;
        mBitmap = bitmap;
    }

    /**
     * Shows the image on a marker's view (GoogleMap calls this).
     */
    public void applyTo(ImageView view) {
        if (mBitmap != null) view.setImageBitmap(mBitmap);
        else view.setImageResource(mResourceId);
    }
}
