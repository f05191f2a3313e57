package com.gardelix.gardelix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.gardelix.gardelix.core.utils.PreferenceUtils;
import com.gardelix.gardelix.home.HomeActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

/**
 * Runs the app as its host would: the podcasts get media info (Robolectric's MediaPlayer needs it),
 * and the home screen starts past the introduction with the stand-in data loaded.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    @Before
    public void setUpHost() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper a task at a time, so that the test can act between two of them. */
    protected static void stepUntil(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static ActivityController<HomeActivity> startHome() {
        PreferenceUtils.putBoolean(PreferenceUtils.PreferenceKeys.welcomeScreenDismissed.name(), true);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        return controller;
    }

    /**
     * The screen the home activity shows in its fragment container.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T shownFragment(HomeActivity home) {
        return (T) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
