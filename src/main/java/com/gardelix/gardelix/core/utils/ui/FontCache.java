package com.gardelix.gardelix.core.utils.ui;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.gardelix.gardelix.core.CASApplication;

import java.util.HashMap;

public class FontCache {

    /**
     * Static HashMap with no locking. It is shared by every caller and kept for the life of the
     * process.
     */
    private final static HashMap<String, Typeface> mFontCache = new HashMap<>();

    /**
     * This method helps to get the typeface of from Asset Manager also
     * it keeps the font details in a HashMap so that once the typeface has been initialized
     * it'll be added to the HashMap need not to create font and keeps it in the system.
     * @param typeface font type input
     * @return returns Typeface type.
     */
    public static Typeface getTypeface(final String typeface) {

        Typeface tf = mFontCache.get(typeface);
        // The first request for a name loads it from assets. Later requests return the same
        // Typeface, keyed by the exact path passed.
        if (tf == null) {
            AssetManager assetManager = CASApplication.getCASApplicationContext().getAssets();
            tf = Typeface.createFromAsset(assetManager, typeface);
            mFontCache.put(typeface, tf);
        }

        return tf;
    }
}
