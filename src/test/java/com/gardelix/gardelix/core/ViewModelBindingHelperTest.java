/*
 * Checks with Robolectric how AbstractViewModelBindingFragment keeps and releases its view model.
 * A counting view model records each create and destroy callback, and a minimal fragment supplies
 * it. Each test starts HomeActivity through startHome and keeps the ActivityController in
 * mController. It then adds a CountingFragment and drives recreation, removal, the back stack or
 * finishing. The assertions require that the same view model instance survives recreation and is
 * destroyed exactly once.
 */
package com.gardelix.gardelix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gardelix.gardelix.AppTestSupport;
import com.gardelix.gardelix.R;
import com.gardelix.gardelix.home.HomeActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class ViewModelBindingHelperTest extends AppTestSupport {

    /**
     * Only counts callbacks; addViewModelObservableBinding binds nothing because the tests read
     * just the two counters.
     */
    public static class CountingViewModel extends AbstractViewModel<ViewDataBinding> {
        int mCreated;
        int mDestroyed;

        @Override
        protected void addViewModelObservableBinding(ViewDataBinding binding) {
        }

        @Override
        public void onViewModelCreated() {
            mCreated++;
        }

        @Override
        protected void onViewModelDestroyed() {
            // The base class's teardown stays in the call chain; the counter only records that the
            // callback arrived.
            super.onViewModelDestroyed();
            mDestroyed++;
        }
    }

    public static class CountingFragment extends AbstractViewModelBindingFragment<ViewDataBinding, CountingViewModel> {
        @Override
        protected int getResourceId() {
            // Any existing layout serves here, since no test inspects the fragment's views.
            return R.layout.fragment_donation;
        }

        @Override
        protected CountingViewModel setViewModel() {
            return new CountingViewModel();
        }
    }

    private ActivityController<HomeActivity> mController;

    private CountingFragment addFragment() {
        mController = startHome();
        CountingFragment fragment = new CountingFragment();
        // The fragment is added without a container. commitNow attaches it synchronously, so
        // getViewModel can be read as soon as this returns. The tag "counting" is how the restored
        // fragment is found after recreation.
        mController.get().getSupportFragmentManager().beginTransaction().add(fragment, "counting").commitNow();
        return fragment;
    }

    @Test
    public void aRestoredFragmentFindsItsViewModelByTheSavedId_removingTheFragmentDestroysIt() {
        CountingViewModel viewModel = addFragment().getViewModel();

        // recreate builds a new HomeActivity whose fragment manager restores the fragment. The
        // restored fragment must resolve to the very same view model, and onViewModelCreated must
        // still have run only once.
        mController.recreate();
        idle();
        FragmentManager fragments = mController.get().getSupportFragmentManager();
        CountingFragment restored = (CountingFragment) fragments.findFragmentByTag("counting");
        assertSame(viewModel, restored.getViewModel());
        assertEquals(1, viewModel.mCreated);

        // Removing the fragment while the activity lives on must be what destroys the view model,
        // exactly once.
        fragments.beginTransaction().remove(restored).commitNow();
        assertEquals(1, viewModel.mDestroyed);
    }

    @Test
    public void whenTheActivityFinishesTheViewModelIsDestroyedOnce() {
        CountingViewModel viewModel = addFragment().getViewModel();
        mController.get().finish();
        // finish() comes before the lifecycle calls, so this destroy is a real exit rather than a
        // configuration change, and the view model is released once.
        mController.pause().stop().destroy();
        assertEquals(1, viewModel.mDestroyed);
    }

    @Test
    public void aFragmentOnTheBackStackKeepsItsViewModelThroughRecreationAndReleasesItWhenTheActivityFinishes() {
        mController = startHome();
        CountingFragment fragment = new CountingFragment();
        mController.get().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
        idle();
        mController.get().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new Fragment()).addToBackStack(null).commit();
        idle();
        CountingViewModel viewModel = fragment.getViewModel();

        mController.recreate();
        idle();
        // Recreation must not destroy a view model whose fragment waits on the back stack; only
        // finishing the activity does.
        assertEquals(0, viewModel.mDestroyed);
        mController.get().finish();
        mController.pause().stop().destroy();
        assertEquals(1, viewModel.mDestroyed);
    }
}
