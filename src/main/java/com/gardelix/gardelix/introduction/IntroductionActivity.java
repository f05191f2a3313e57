/*
 * Shows the introduction screen and binds its layout to a view model supplied by ViewModelFactory.
 * The activity is also that view model's callback target. When the view model reports the start
 * action, the activity records in preferences that the welcome screen was dismissed, opens the
 * home screen and closes the activities in its task.
 */
package com.gardelix.gardelix.introduction;

import android.content.Context;
import android.content.Intent;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.AbstractViewModelBindingActivity;
import com.gardelix.gardelix.core.utils.PreferenceUtils;
import com.gardelix.gardelix.databinding.IntroductionActivityBinding;
import com.gardelix.gardelix.factory.ViewModelFactory;
import com.gardelix.gardelix.home.HomeActivity;

public class IntroductionActivity extends AbstractViewModelBindingActivity<IntroductionActivityBinding,
        IntroductionViewModel> implements IntroductionViewModel.Callback {

    /**
     * Returns the intent to launch the IntroductionActivity.
     * @param context The context.
     * @return The intent that can be used to show the IntroductionActivity.
     */
    public static Intent getLauncherIntent(final Context context) {
        return new Intent(context, IntroductionActivity.class);
    }

    @Override
    protected IntroductionViewModel setViewModel() {
        return ViewModelFactory.getIntroductionViewModel();
    }

    @Override
    protected int getResourceId() {
        return R.layout.introduction_activity;
    }

    /**
     * @see IntroductionViewModel.Callback onStartCAS
     */
    @Override
    public void onStartCAS() {
        // The flag is stored under the enum constant's name, and it is written before navigation
        // so it is saved before this activity is finished.
        PreferenceUtils.putBoolean(PreferenceUtils.PreferenceKeys.welcomeScreenDismissed.name(), true);
        startActivity(HomeActivity.getLauncherActivity(getApplicationContext()));
        // finishAffinity closes this activity and every activity below it with the same affinity
        // in the task, so pressing back on the home screen does not come back here.
        finishAffinity();
    }
}
