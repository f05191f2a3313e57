// Stands in for Google Maps' GoogleMap: a plain map view without tiles. Each marker is a tappable
// ImageView child (content description = marker title) placed by the camera; a tap reaches the
// marker click listener, and when no listener takes it the camera centres on the marker and its
// info window shows.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class GoogleMap {

    public interface OnMarkerClickListener {
        /**
         * @return true when the click is taken, so the default behaviour doesn't happen
         */
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final FrameLayout mView;
    private final Map<Marker, View> mMarkers = new LinkedHashMap<>();
    private CameraPosition mCamera = new CameraPosition(new LatLng(0, 0), CameraUpdate.MIN_ZOOM);
    private OnMarkerClickListener mOnMarkerClickListener;
    private InfoWindowAdapter mInfoWindowAdapter;
    private Marker mInfoWindowMarker;
    private View mInfoWindow;

    GoogleMap(FrameLayout view) {
        mView = view;
        mView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                placeViews();
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker(options);
        ImageView view = new ImageView(mView.getContext());
        // With no icon set the marker's image view stays empty and takes no space, unlike Google
        // Maps, which draws its default pin.
        if (options.getIcon() != null) options.getIcon().applyTo(view);
        view.setContentDescription(options.getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMarkerTapped(marker);
            }
        });
        mView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mMarkers.put(marker, view);
        placeViews();
        return marker;
    }

    public void clear() {
        mView.removeAllViews();
        mMarkers.clear();
        mInfoWindowMarker = null;
        mInfoWindow = null;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    /**
     * Moves at once; there is no animation.
     */
    public void animateCamera(CameraUpdate update) {
        mCamera = update.toCameraPosition(mView.getResources().getDisplayMetrics().density);
        placeViews();
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    /**
     * @return false when the style is not a JSON array of style rules
     */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style == null) return true;
        try {
            // Only checks that the JSON is an array of rules; this map has no tiles, so the style
            // changes nothing on screen, unlike Google Maps, which restyles the map.
            return JsonParser.parseString(style.getJson()).isJsonArray();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * @throws SecurityException when enabling without a location permission
     */
    public void setMyLocationEnabled(boolean enabled) {
        // Only the permission check is kept; enabling shows no my-location dot or button, unlike
        // Google Maps.
        if (enabled
                && ContextCompat.checkSelfPermission(mView.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mView.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
    }

    private void onMarkerTapped(Marker marker) {
        if (mOnMarkerClickListener != null && mOnMarkerClickListener.onMarkerClick(marker)) return;
        mCamera = new CameraPosition(marker.getPosition(), mCamera.zoom);
        if (mInfoWindow != null) mView.removeView(mInfoWindow);
        View window = mInfoWindowAdapter != null ? mInfoWindowAdapter.getInfoWindow(marker) : null;
        if (window == null) {
            View contents = mInfoWindowAdapter != null ? mInfoWindowAdapter.getInfoContents(marker) : null;
            // The default window here holds only the title, while Google Maps also shows the
            // snippet.
            if (contents == null) {
                TextView title = new TextView(mView.getContext());
                title.setText(marker.getTitle());
                contents = title;
            }
            FrameLayout frame = new FrameLayout(mView.getContext());
            frame.setBackgroundColor(0xFFFFFFFF);
            frame.addView(contents);
            window = frame;
        }
        mInfoWindowMarker = marker;
        mInfoWindow = window;
        mView.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        placeViews();
    }

    /**
     * Puts each marker's bottom centre on its position as seen by the camera, and the info window
     * above its marker.
     */
    private void placeViews() {
        double scale = 256 * mView.getResources().getDisplayMetrics().density * Math.pow(2, mCamera.zoom);
        for (Map.Entry<Marker, View> entry : mMarkers.entrySet()) {
            LatLng position = entry.getKey().getPosition();
            View view = entry.getValue();
            float x = (float) (mView.getWidth() / 2.0 + (CameraUpdate.worldX(position.longitude) - CameraUpdate.worldX(mCamera.target.longitude)) * scale);
            float y = (float) (mView.getHeight() / 2.0 + (CameraUpdate.worldY(position.latitude) - CameraUpdate.worldY(mCamera.target.latitude)) * scale);
            view.setTranslationX(x - view.getWidth() / 2f);
            view.setTranslationY(y - view.getHeight());
            if (entry.getKey() == mInfoWindowMarker) {
                mInfoWindow.setTranslationX(x - mInfoWindow.getWidth() / 2f);
                mInfoWindow.setTranslationY(y - view.getHeight() - mInfoWindow.getHeight());
            }
        }
    }
}
