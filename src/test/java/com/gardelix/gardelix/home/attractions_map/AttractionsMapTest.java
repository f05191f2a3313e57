/*
 * Robolectric tests that open the attractions map from HomeActivity and check its five markers,
 * where the camera points, the my-location button and what tapping a marker opens. tapMapGranted
 * grants both location permissions, starts HomeActivity and taps the map navigation button, but
 * does not call idle(), so a test can still catch the map while it loads. openMapGranted adds the
 * idle() call. Markers are read as the child views of the view of the fragment in map_container.
 * Permissions and simulated locations must be set before the activity starts, because HomeActivity
 * is only created inside each test.
 */
package com.gardelix.gardelix.home.attractions_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelix.gardelix.AppTestSupport;
import com.gardelix.gardelix.R;
import com.gardelix.gardelix.home.HomeActivity;
import com.gardelix.gardelix.home.attractions_map.attraction_citywalk.AttractionCityWalkFragment;
import com.gardelix.gardelix.home.city_walk.attractions.AttractionsFragment;
import com.gardelix.gardelix.home.city_walk.offers.CityWalkOffersFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

public class AttractionsMapTest extends AppTestSupport {

    /**
     * Fine and coarse location are always granted or denied together, so the map code never sees
     * only one of them.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Test
    public void mapWithLocationPermissionFollowsTheDevice() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        ShadowLocationManager locationManager = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        // This fix lies inside the attractions' bounding box (55.6737 to 55.6929, 12.5681 to
        // 12.5993), so the fitted view and the my-location view give different camera targets.
        locationManager.simulateLocation(location(55.6761, 12.5683));
        ActivityController<HomeActivity> controller = startHome();
        HomeActivity activity = controller.get();

        activity.findViewById(R.id.home_map_navigation).performClick();
        idle();

        AttractionsMapFragment map = shownFragment(activity);
        // Five matches the five attraction names that eachMarkerOpensItsOwnAttraction taps.
        assertEquals(5, markers(map).getChildCount());
        // The expected target is the centre of the attractions' bounding box: (55.6737 + 55.6929)
        // / 2 = 55.6833 and (12.5681 + 12.5993) / 2 = 12.5837.
        LatLng fitted = new LatLng((55.6737 + 55.6929) / 2, (12.5681 + 12.5993) / 2);
        assertEquals(fitted, googleMap(map).getCameraPosition().target);
        View myLocation = map.getView().findViewById(R.id.fab_my_location);
        assertEquals(View.VISIBLE, myLocation.getVisibility());

        // With a fix present, the button moves the camera off the fitted centre and onto the
        // simulated device position.
        myLocation.performClick();
        assertEquals(new LatLng(55.6761, 12.5683), googleMap(map).getCameraPosition().target);
        ((ViewGroup) map.getView()).getChildAt(2).performClick(); // the "attractions" button
        // The attractions button brings the camera back to the same fitted centre, not to the last
        // device position.
        assertEquals(fitted, googleMap(map).getCameraPosition().target);

        // Location listeners exist while the activity is resumed and must all be gone after pause.
        assertFalse(locationManager.getLocationUpdateListeners().isEmpty());
        controller.pause();
        assertTrue(locationManager.getLocationUpdateListeners().isEmpty());
        controller.resume();
        // This second fix only reaches the map if resume registered for updates again, which the
        // next click then proves.
        locationManager.simulateLocation(location(55.6800, 12.5800));
        idle();
        myLocation.performClick();
        assertEquals(new LatLng(55.6800, 12.5800), googleMap(map).getCameraPosition().target);
    }

    @Test
    public void mapAfterRationaleAndDenialHasNoLocation() {
        // With a rationale due for fine location, opening the map first shows the explanation
        // dialog instead of requesting the permission straight away.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        HomeActivity activity = startHome().get();

        // This test opens the map from the navigation drawer item, not from the bottom navigation
        // button used in the other tests.
        activity.getBinding().navView.getMenu().performIdentifierAction(R.id.home_nav_show_on_map_item, 0);
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.permission_location_radional_dialog_message),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Two denial results, one for each permission in LOCATION, answer the request that the
        // dialog's positive button started.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();

        AttractionsMapFragment map = shownFragment(activity);
        assertEquals(5, markers(map).getChildCount());
        // After a denial the markers still load, but the my-location button is hidden.
        assertEquals(View.GONE, map.getView().findViewById(R.id.fab_my_location).getVisibility());
    }

    @Test
    public void mapRestoredAfterThePermissionWasWithdrawnHasNoLocation() {
        ActivityController<HomeActivity> controller = tapMapGranted();
        idle();
        // The permission is withdrawn while the map is shown, so the restored fragment must check
        // it again rather than reuse the earlier grant.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOCATION);

        controller.recreate();
        idle();
        AttractionsMapFragment map = shownFragment(controller.get());
        assertEquals(5, markers(map).getChildCount());
        assertEquals(View.GONE, map.getView().findViewById(R.id.fab_my_location).getVisibility());
    }

    @Test
    public void rotatingWhileTheAttractionsLoadOpensATappedOneOnce() {
        ActivityController<HomeActivity> controller = tapMapGranted();
        // The loop stops at the first moment the map's view model reports it is loading, so
        // recreate() runs mid-load.
        stepUntil(() -> shownFragment(controller.get()) instanceof AttractionsMapFragment
                && ((AttractionsMapFragment) shownFragment(controller.get())).getBinding().getViewmodel().isLoading());

        controller.recreate();
        idle();
        int entries = controller.get().getSupportFragmentManager().getBackStackEntryCount();
        tapMarker(controller.get(), "Nyhavn");
        // Exactly one new back stack entry means a single tap opened the attraction once, even
        // though a load was running across the rotation.
        assertEquals(entries + 1, controller.get().getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void rotatingWhileAnAttractionsWalksLoadListsEachOnce() {
        ActivityController<HomeActivity> controller = tapMapGranted();
        idle();
        marker(controller.get(), "Amalienborg").performClick();
        // No idle() after the click, so stepUntil stops as soon as the walks screen has a view,
        // while its walk list may still be loading.
        stepUntil(() -> shownFragment(controller.get()) instanceof AttractionCityWalkFragment
                && shownFragment(controller.get()).getView() != null);

        controller.recreate();
        idle();
        RecyclerView walks = shownFragment(controller.get()).getView().findViewById(R.id.attractions_city_walk_recyclerview);
        // Two walks, as in markerOpensTheAttractionsCityWalks, shows the reload after recreate did
        // not add them a second time.
        assertEquals(2, walks.getAdapter().getItemCount());
    }

    @Test
    public void markerOpensTheAttractionsCityWalks() {
        HomeActivity activity = openMapGranted();
        tapMarker(activity, "Amalienborg");

        AttractionCityWalkFragment screen = shownFragment(activity);
        assertEquals("Amalienborg", ((Toolbar) screen.getView().findViewById(R.id.toolbar)).getTitle());
        assertEquals("Four palaces around one octagonal square.",
                ((TextView) screen.getView().findViewById(R.id.short_description)).getText().toString());
        RecyclerView walks = screen.getView().findViewById(R.id.attractions_city_walk_recyclerview);
        assertEquals(2, walks.getAdapter().getItemCount());
        assertEquals("Highlights of Copenhagen", walkTitle(walks, 0));
        assertEquals("Royal Walk", walkTitle(walks, 1));

        // The first walk leads to AttractionsFragment and the second to CityWalkOffersFragment, so
        // the two rows open different screens.
        walks.getChildAt(0).performClick();
        idle();
        assertTrue(shownFragment(activity) instanceof AttractionsFragment);
        activity.onBackPressed();
        idle();
        // The list is looked up again after back, since the earlier RecyclerView may belong to a
        // view destroyed while AttractionsFragment was shown.
        walks = shownFragment(activity).getView().findViewById(R.id.attractions_city_walk_recyclerview);
        walks.getChildAt(1).performClick();
        idle();
        assertTrue(shownFragment(activity) instanceof CityWalkOffersFragment);
    }

    @Test
    public void eachMarkerOpensItsOwnAttraction() {
        HomeActivity activity = openMapGranted();
        for (String name : new String[]{"Nyhavn", "Amalienborg", "Rosenborg Castle", "The Little Mermaid", "Tivoli Gardens"}) {
            tapMarker(activity, name);
            AttractionCityWalkFragment screen = shownFragment(activity);
            assertEquals(name, ((Toolbar) screen.getView().findViewById(R.id.toolbar)).getTitle());
            // Going back each time puts the map on screen again, so marker() can find the next
            // name.
            activity.onBackPressed();
            idle();
        }
    }

    private static HomeActivity openMapGranted() {
        HomeActivity activity = tapMapGranted().get();
        idle();
        return activity;
    }

    private static ActivityController<HomeActivity> tapMapGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        ActivityController<HomeActivity> controller = startHome();
        controller.get().findViewById(R.id.home_map_navigation).performClick();
        return controller;
    }

    private static void tapMarker(HomeActivity activity, String name) {
        marker(activity, name).performClick();
        idle();
    }

    /**
     * Matching on name plus a newline keeps one name from matching a longer name that starts with
     * it. Null is returned when nothing matches, so a caller's performClick fails.
     */
    private static View marker(HomeActivity activity, String name) {
        ViewGroup markers = markers(shownFragment(activity));
        for (int i = 0; i < markers.getChildCount(); i++) {
            if (markers.getChildAt(i).getContentDescription().toString().startsWith(name + "\n")) {
                return markers.getChildAt(i);
            }
        }
        return null;
    }

    private static String walkTitle(RecyclerView walks, int position) {
        // The child index is used as the adapter position, which holds here because both walk rows
        // are laid out from the top.
        return ((TextView) walks.getChildAt(position).findViewById(R.id.item_city_walks_title)).getText().toString();
    }

    private static ViewGroup markers(AttractionsMapFragment map) {
        return (ViewGroup) map.getChildFragmentManager().findFragmentById(R.id.map_container).getView();
    }

    private static GoogleMap googleMap(AttractionsMapFragment map) {
        // A one-element array lets the callback store the map, since a lambda may only capture
        // effectively final variables. The result stays null if the callback has not run by the
        // time idle() returns.
        final GoogleMap[] googleMap = new GoogleMap[1];
        ((SupportMapFragment) map.getChildFragmentManager().findFragmentById(R.id.map_container))
                .getMapAsync(ready -> googleMap[0] = ready);
        idle();
        return googleMap[0];
    }

    private static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The time is set because the FusedLocationProviderClient stub's getLastLocation keeps the
        // fix with the greatest time.
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
