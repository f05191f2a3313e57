/*
 * Stores and reads strings and booleans in one private SharedPreferences file. Writes take a raw
 * String key and go through the synchronized editPreferences, which gets an editor, lets a
 * PreferenceEditor callback fill it and calls apply. Reads take a PreferenceKeys constant, use its
 * name() as the key, and go through a ProtectedSharedPreferences wrapper that forwards lookups but
 * gives no editor. A value written under a constant's name() is therefore the one read back by
 * that constant.
 */
package com.gardelix.gardelix.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.gardelix.gardelix.core.CASApplication;

import java.util.Map;
import java.util.Set;

/**
 * Utilities to provide storing and retrieving of shared preferences.
 */
public class PreferenceUtils {

    /**
     * Reads and writes both open this same store name in private mode, so all values share one
     * file.
     */
    private final static String TAG_PREFERENCES_STORE_NAME = "BKDK_PREFERENCES";

    /**
     * All preference keys that should be kept in the PreferenceUtils.
     */
    public enum PreferenceKeys {
        /**
         * Constant names themselves are the stored keys, so renaming one leaves values saved under
         * the old name unread.
         */
        welcomeScreenDismissed,
        cityWalkPurchased,
        singleCWPrice,
        multiCWPrice,
        allCWPrice
    }

    interface PreferenceEditor {
        void edit(SharedPreferences.Editor editor);
    }

    /**
     * Synchronized on the class, so writes through here do not run their callbacks on interleaved
     * editors; apply updates memory at once and writes to disk in the background without reporting
     * failure.
     */
    private static synchronized void editPreferences(PreferenceEditor preferenceEditor) {
        SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        preferenceEditor.edit(editor);
        editor.apply();
    }

    public static void putString(final String key, final String value) {
        editPreferences(new PreferenceEditor() {
            @Override
            public void edit(SharedPreferences.Editor editor) {
                editor.putString(key, value);
            }
        });
    }

    public static void putBoolean(final String key, final boolean value) {
        editPreferences(new PreferenceEditor() {
            @Override
            public void edit(SharedPreferences.Editor editor) {
                editor.putBoolean(key, value);
            }
        });
    }

    /**
     * A missing key returns defaultValue; a key stored as a boolean throws ClassCastException.
     */
    public static String getString(PreferenceKeys preferenceKey, String defaultValue) {
        final SharedPreferences preferences = getCASPreferences();
        return preferences.getString(preferenceKey.name(), defaultValue);
    }

    public static boolean getBoolean(PreferenceKeys preferenceKey, boolean defaultValue) {
        return getBoolean(preferenceKey.name(), defaultValue);
    }

    private static boolean getBoolean(String preferenceKey, boolean defaultValue) {
        final SharedPreferences preferences = getCASPreferences();
        return preferences.getBoolean(preferenceKey, defaultValue);
    }

    private static SharedPreferences getCASPreferences() {
        // A new wrapper is built on each read; it holds no state beyond the store it forwards to.
        return new ProtectedSharedPreferences(getSharedPreferences());
    }

    private static SharedPreferences getSharedPreferences() {
        return CASApplication.getCASApplicationContext()
                             .getSharedPreferences(TAG_PREFERENCES_STORE_NAME, Context.MODE_PRIVATE);
    }


    @SuppressWarnings("unused")
    private static class ProtectedSharedPreferences implements SharedPreferences {

        final SharedPreferences superPrefs;

        ProtectedSharedPreferences(SharedPreferences subject) {
            superPrefs = subject;
        }

        @Override
        public boolean contains(String s) {
            return superPrefs.contains(s);
        }

        @Override
        public Editor edit() {
            // Returns null, so this view cannot write; writes go through getSharedPreferences
            // directly.
            return null;
        }

        @Override
        public Map<String, ?> getAll() {
            return superPrefs.getAll();
        }

        @Override
        public boolean getBoolean(String s, boolean b) {
            return superPrefs.getBoolean(s, b);
        }

        @Override
        public float getFloat(String s, float v) {
            return superPrefs.getFloat(s, v);
        }

        @Override
        public int getInt(String s, int i) {
            return superPrefs.getInt(s, i);
        }

        @Override
        public long getLong(String s, long l) {
            return superPrefs.getLong(s, l);
        }

        @Override
        public String getString(String s, String s2) {
            return superPrefs.getString(s, s2);
        }

        @Override
        public Set<String> getStringSet(String s, Set<String> strings) {
            // Returns null for every key, whatever default is passed.
            return null;
        }

        @Override
        public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
            superPrefs.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
        }

        @Override
        public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
            superPrefs.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
        }
    }

}
