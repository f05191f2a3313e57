/*
 * Checks that the home activity, and a fragment it shows, keep the same view model across
 * recreation. It checks that the home view model leaves ViewModelProvider once the activity
 * finishes and is destroyed. It also checks that the back stack and the chosen screen survive
 * rotation and leaving.
 */
package com.gardelix.gardelix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.gardelix.gardelix.AppTestSupport;
import com.gardelix.gardelix.R;
import com.gardelix.gardelix.home.HomeActivity;
import com.gardelix.gardelix.home.HomeViewModel;
import com.gardelix.gardelix.home.attractions_map.AttractionsMapFragment;
import com.gardelix.gardelix.home.city_walk.attractions.AttractionsFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class RecreationTest extends AppTestSupport {

    @Test
    public void recreatedHomeKeepsItsViewModelUntilItFinishes() {
        // Granted, so the map item ends on the map whether or not it asks for the permission first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<HomeActivity> controller = startHome();
        HomeViewModel viewModel = controller.get().getBinding().getViewmodel();

        // recreate destroys the activity without finishing it, as a rotation does, so the view
        // model must stay stored.
        controller.recreate();
        idle();
        HomeActivity recreated = controller.get();
        assertSame(viewModel, recreated.getBinding().getViewmodel());
        // The recreated activity must still answer navigation, not just keep its view model.
        recreated.getBinding().homeBottomNavigation.findViewById(R.id.home_map_navigation).performClick();
        idle();
        assertTrue(recreated.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof AttractionsMapFragment);

        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        String id = null;
        // The id is found by key prefix; if several keys match, the last one read wins.
        for (String key : state.keySet()) {
            if (key.startsWith(".TAG_VIEW_MODEL_ID")) {
                id = state.getString(key);
            }
        }
        assertNotNull(ViewModelProvider.getInstance().getViewModelWrapper(id));
        // Finish comes before destroy: a finishing activity's destroy removes the view model,
        // while recreate's destroy above did not.
        recreated.finish();
        controller.pause().stop().destroy();
        assertNull(ViewModelProvider.getInstance().getViewModelWrapper(id));
    }

    @Test
    public void rotationKeepsTheChosenWalkAndItsViewModelAndLeavingSavesState() {
        ActivityController<HomeActivity> controller = startHome();
        RecyclerView walks = controller.get().findViewById(R.id.city_walks_recyclerview);
        walks.getChildAt(0).findViewById(R.id.item_city_walks_container).performClick();
        idle();
        // The first city walk's screen, read through the base class to reach its view model.
        AbstractViewModelBindingFragment<?, ?> walk = shownFragment(controller.get());
        AbstractViewModel viewModel = walk.getViewModel();
        int backStack = controller.get().getSupportFragmentManager().getBackStackEntryCount();

        controller.recreate();
        idle();
        // Recreated twice, so the view model has to survive more than one round.
        controller.recreate();
        idle();
        // Leaving the screen saves state; the test passes only if this does not throw.
        controller.pause().stop().saveInstanceState(new Bundle());

        HomeActivity home = controller.get();
        assertTrue(shownFragment(home) instanceof AttractionsFragment);
        assertSame(viewModel, ((AbstractViewModelBindingFragment<?, ?>) shownFragment(home)).getViewModel());
        // The walk's screen is neither added again nor lost from the back stack.
        assertEquals(backStack, home.getSupportFragmentManager().getBackStackEntryCount());
    }
}
