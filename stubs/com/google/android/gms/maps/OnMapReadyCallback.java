// Stands in for Google Maps' OnMapReadyCallback: hears that a map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
