/*
 * Shows the about screen with an up-navigation toolbar, and opens the CAS website in another app
 * when its view model asks. The activity is the view for AboutViewModel, which calls back into it
 * through AboutViewModel.Callback.
 */
package com.gardelix.gardelix.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.AbstractViewModelBindingActivity;
import com.gardelix.gardelix.core.utils.Constants;
import com.gardelix.gardelix.databinding.AboutActivityBinding;
import com.gardelix.gardelix.factory.ViewModelFactory;

/**
 * This class is responsible for showing the About Activity of the application.
 */
public class AboutActivity extends AbstractViewModelBindingActivity<AboutActivityBinding, AboutViewModel> implements AboutViewModel.Callback {

    /**
     * Explicit intent for callers that open this screen; it needs no extras.
     */
    public static Intent getLauncherIntent(final Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    protected AboutViewModel setViewModel() {
        return ViewModelFactory.getAboutViewModel();
    }

    @Override
    protected int getResourceId() {
        return R.layout.about_activity;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // Must run first, because the superclass builds the binding; before it, getBinding() has
        // no toolbar to read.
        super.onCreate(savedInstanceState);

        enableUpActionbar(getBinding().toolbar, getString(R.string.about_cas_title));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        // The up arrow that enableUpActionbar turns on reports android.R.id.home, and finishing
        // returns to the previous screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLaunchCASWebsite() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.URL_TO_CAS_WEBSITE)));
    }
}
