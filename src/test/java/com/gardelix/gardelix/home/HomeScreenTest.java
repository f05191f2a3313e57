/*
 * Launches HomeActivity through startHome and checks the home screen. It covers the walk list rows
 * and their loaded state, the bottom navigation and drawer targets, back handling while the drawer
 * is open, and the error shown when the database cannot be read. The class-wide screen height lets
 * every row be laid out as a child of the RecyclerView, which the list test reads directly.
 */
package com.gardelix.gardelix.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelix.gardelix.AppTestSupport;
import com.gardelix.gardelix.R;
import com.gardelix.gardelix.about.AboutActivity;
import com.gardelix.gardelix.databinding.HomeActivityBinding;
import com.gardelix.gardelix.home.attractions_map.AttractionsMapFragment;
import com.gardelix.gardelix.home.city_walk.CityWalksFragment;
import com.gardelix.gardelix.home.city_walk.CityWalksViewHolder;
import com.gardelix.gardelix.introduction.IntroductionActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

// Tall enough for every row of the stand-in data.
@Config(qualifiers = "h1000dp")
public class HomeScreenTest extends AppTestSupport {

    @Test
    public void listShowsEveryWalkOnceLoaded() {
        View list = shownFragment(startHome().get()).requireView();
        RecyclerView rows = list.findViewById(R.id.city_walks_recyclerview);
        // The array is sized from the laid-out children, so the array comparison also checks that
        // exactly four rows were bound.
        String[] texts = new String[rows.getChildCount()];
        for (int i = 0; i < texts.length; i++) {
            CityWalksViewHolder row = (CityWalksViewHolder) rows.getChildViewHolder(rows.getChildAt(i));
            // Each row becomes "title | description" so one array comparison covers both texts.
            texts[i] = row.itemTitle.getText() + " | " + row.itemDescription.getText();
        }
        assertArrayEquals(new String[] {
                "Highlights of Copenhagen | The city's best-known sights in one walk.",
                "Royal Walk | Castles and palaces of the royal family.",
                "Fairy Tale Walk | In the footsteps of the storyteller.",
                "Entertainment Walk | Where the city goes out."}, texts);
        // Once loading ends the spinner is gone and the donate button is visible.
        assertEquals(View.GONE, list.findViewById(R.id.city_walks_progress_bar).getVisibility());
        assertTrue(list.findViewById(R.id.city_walks_fab).isShown());
    }

    @Test
    public void bottomNavigationAndDrawerLeadToTheirScreens() {
        // Granted, so the map flow ends on the map whether or not it asks for the permission first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = startHome().get();
        HomeActivityBinding binding = home.getBinding();
        Menu drawer = binding.navView.getMenu();

        // Clicks the menu item's own view inside the bottom navigation, as a user tap would.
        binding.homeBottomNavigation.findViewById(R.id.home_map_navigation).performClick();
        idle();
        assertTrue(shownFragment(home) instanceof AttractionsMapFragment);
        home.onBackPressed();
        idle();
        // Back from the map returns to the list, and the bottom navigation's selection follows.
        assertEquals(R.id.home_list_navigation, binding.homeBottomNavigation.getSelectedItemId());

        // performIdentifierAction fires the drawer item as if the user had chosen it.
        drawer.performIdentifierAction(R.id.home_nav_city_walk_item, 0);
        idle();
        assertTrue(shownFragment(home) instanceof CityWalksFragment);

        drawer.performIdentifierAction(R.id.home_nav_show_on_map_item, 0);
        idle();
        // Choosing the map from the drawer also moves the bottom navigation's selection, keeping
        // the two in step.
        assertEquals(R.id.home_map_navigation, binding.homeBottomNavigation.getSelectedItemId());
        assertTrue(shownFragment(home) instanceof AttractionsMapFragment);

        // Help and About start other activities instead of swapping fragments;
        // getNextStartedActivity takes each started intent in turn.
        drawer.performIdentifierAction(R.id.home_nav_help_item, 0);
        assertEquals(IntroductionActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        drawer.performIdentifierAction(R.id.home_nav_about_cas_item, 0);
        assertEquals(AboutActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesTheOpenDrawerFirst() {
        HomeActivity home = startHome().get();
        HomeActivityBinding binding = home.getBinding();
        // Passing false opens the drawer without animation, so it is open at once.
        binding.drawerLayout.openDrawer(GravityCompat.START, false);
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        home.onBackPressed();
        // The drawer slides while it is drawn; this host draws nothing by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        idle();
        // Back only closed the drawer: the activity is not finishing and the list is still shown.
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());
        assertTrue(shownFragment(home) instanceof CityWalksFragment);
    }

    @Test
    public void unreadableDatabaseShowsTheErrorAndHidesTheSpinner() {
        // A system property read while the activity starts points the database at an unreadable
        // path. It is cleared in finally so later tests load normally.
        System.setProperty("stubs.database", "stubs/missing.json");
        try {
            HomeActivity home = startHome().get();
            // The error arrives as a toast during start-up, and the spinner is hidden rather than
            // left running.
            assertEquals(home.getString(R.string.error_generic_label), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE,
                    shownFragment(home).requireView().findViewById(R.id.city_walks_progress_bar).getVisibility());
        } finally {
            System.clearProperty("stubs.database");
        }
    }
}
