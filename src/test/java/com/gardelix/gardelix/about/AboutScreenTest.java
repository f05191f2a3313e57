/*
 * Opens the about screen and checks that its website text starts a view intent for the site's
 * address. It also checks that the toolbar and toolbarLayout show the about title, then taps the
 * up arrow and expects the activity to finish.
 */
package com.gardelix.gardelix.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.gardelix.gardelix.AppTestSupport;
import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutScreenTest extends AppTestSupport {

    @Test
    public void websiteTextOpensTheSiteAndUpArrowFinishes() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        idle();
        about.findViewById(R.id.about_cas_website_tv).performClick();
        // Robolectric records the started intent instead of opening a browser.
        Intent browser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(Constants.URL_TO_CAS_WEBSITE), browser.getData());

        Toolbar toolbar = about.getBinding().toolbar;
        assertEquals(about.getString(R.string.about_cas_title), toolbar.getTitle().toString());
        assertEquals(about.getString(R.string.about_cas_title), about.getBinding().toolbarLayout.getTitle().toString());
        // The navigation button has no id here, so every ImageButton child of the toolbar is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(about.isFinishing());
    }
}
