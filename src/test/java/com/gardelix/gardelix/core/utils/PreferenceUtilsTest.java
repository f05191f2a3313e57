/*
 * Checks PreferenceUtils against the application's "BKDK_PREFERENCES" SharedPreferences file.
 * Values written under a key's name string are read back through the PreferenceKeys enum, and a
 * key never written returns the given default. The private getCASPreferences view refuses to edit,
 * yet it sees writes made directly to the store.
 */
package com.gardelix.gardelix.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.gardelix.gardelix.AppTestSupport;
import com.gardelix.gardelix.core.utils.PreferenceUtils.PreferenceKeys;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

public class PreferenceUtilsTest extends AppTestSupport {

    @Test
    public void valuesWrittenUnderAKeysNameAreReadBackThroughTheKey_fromAViewThatCannotEdit() throws Exception {
        PreferenceUtils.putString(PreferenceKeys.singleCWPrice.name(), "10 kr.");
        PreferenceUtils.putBoolean(PreferenceKeys.welcomeScreenDismissed.name(), true);
        assertEquals("10 kr.", PreferenceUtils.getString(PreferenceKeys.singleCWPrice, ""));
        // multiCWPrice was never written, so the supplied default "" comes back.
        assertEquals("", PreferenceUtils.getString(PreferenceKeys.multiCWPrice, ""));
        assertTrue(PreferenceUtils.getBoolean(PreferenceKeys.welcomeScreenDismissed, false));

        SharedPreferences store = RuntimeEnvironment.getApplication()
                .getSharedPreferences("BKDK_PREFERENCES", Context.MODE_PRIVATE);
        assertEquals("10 kr.", store.getString("singleCWPrice", null));

        // getCASPreferences is private, so it is reached by reflection and invoked statically with
        // a null receiver.
        Method readView = PreferenceUtils.class.getDeclaredMethod("getCASPreferences");
        readView.setAccessible(true);
        SharedPreferences view = (SharedPreferences) readView.invoke(null);
        // A null editor shows the view cannot be used to write.
        assertNull(view.edit());
        // This write goes straight to the file, not through PreferenceUtils, so the read below
        // proves the view reads the same store live.
        store.edit().putString("allCWPrice", "30 kr.").commit();
        assertEquals("30 kr.", view.getString("allCWPrice", null));
    }
}
