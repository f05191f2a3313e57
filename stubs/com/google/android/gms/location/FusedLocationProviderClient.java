// Stands in for Play services' FusedLocationProviderClient, backed by android.location's
// LocationManager: the newest last known location of its providers, and updates from the GPS (for
// high accuracy) and network providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    private final LocationManager mLocationManager;
    private final Map<LocationCallback, LocationListener> mListeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * @throws SecurityException without a location permission
     */
    public Task<Location> getLastLocation() {
        Location last = null;
        for (String provider : mLocationManager.getAllProviders()) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) last = location;
        }
        return Tasks.forResult(last);
    }

    /**
     * @throws SecurityException without a location permission
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }
        };
        // Updates come straight from the platform's network provider, plus GPS only at
        // PRIORITY_HIGH_ACCURACY, with no minimum distance, whereas Play services fuses its
        // location sources itself.
        for (String provider : mLocationManager.getAllProviders()) {
            if (provider.equals(LocationManager.NETWORK_PROVIDER)
                    || (provider.equals(LocationManager.GPS_PROVIDER) && request.mPriority == LocationRequest.PRIORITY_HIGH_ACCURACY)) {
                mLocationManager.requestLocationUpdates(provider, request.mInterval, 0f, listener, looper);
            }
        }
        mListeners.put(callback, listener);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = mListeners.remove(callback);
        if (listener != null) mLocationManager.removeUpdates(listener);
        return Tasks.forResult(null);
    }
}
