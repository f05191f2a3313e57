/*
 * Checks the first-start flow: HomeActivity launches IntroductionActivity, whose start button
 * stores welcomeScreenDismissed, starts HomeActivity and finishes. A later HomeActivity then
 * starts nothing. The test uses the intent that HomeActivity really started to build
 * IntroductionActivity.
 */
package com.gardelix.gardelix.introduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gardelix.gardelix.AppTestSupport;
import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.utils.PreferenceUtils;
import com.gardelix.gardelix.databinding.IntroductionActivityBinding;
import com.gardelix.gardelix.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestSupport {

    @Test
    public void firstStartShowsIntroductionWhoseStartButtonOpensHomeForGood() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // getNextStartedActivity takes the intent off the queue, so the same intent is not seen
        // again later.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(IntroductionActivity.class.getName(), started.getComponent().getClassName());

        IntroductionActivity introduction = Robolectric.buildActivity(IntroductionActivity.class, started).setup().get();
        idle();
        IntroductionActivityBinding binding = introduction.getBinding();
        assertEquals(introduction.getString(R.string.introduction_sub_title),
                binding.introductionContent.introductionSubTitle.getText().toString());
        assertNotNull(binding.introductionCoverImage.getDrawable());
        assertTrue(binding.introductionStartButton.isShown());

        binding.introductionStartButton.performClick();
        // The default is false, so true here means the click wrote the flag.
        assertTrue(PreferenceUtils.getBoolean(PreferenceUtils.PreferenceKeys.welcomeScreenDismissed, false));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(introduction).getNextStartedActivity().getComponent().getClassName());
        assertTrue(introduction.isFinishing());

        HomeActivity next = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // A fresh HomeActivity reads the stored flag, and null shows it no longer redirects to the
        // introduction.
        assertNull(shadowOf(next).getNextStartedActivity());
    }
}
