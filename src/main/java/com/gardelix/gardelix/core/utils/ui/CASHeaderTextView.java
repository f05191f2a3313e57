package com.gardelix.gardelix.core.utils.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.gardelix.gardelix.core.configuration.SystemConfiguration;
import com.gardelix.gardelix.core.utils.Constants;

/**
 * TextView that picks a Didot face from the android:textStyle attribute in XML.
 */
public class CASHeaderTextView extends AppCompatTextView {

    public final static String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public CASHeaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(attrs);
    }

    public CASHeaderTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(attrs);
    }

    /**
     * This method helps to set font type to the TextView.
     * @param attrs attributeSet to get the attribute from xml
     */
    private void setCustomFont(AttributeSet attrs) {
        // A missing textStyle reads as 0, which gives regular Didot. Bold plus italic (1 | 2 = 3)
        // matches neither case and also falls to regular.
        setTypeface(selectTypeface(attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", 0)));
    }

    /**
     * This method will help to select the typeface according to text style.
     * @param textStyle text style
     * @return returns font type Typeface
     */
    private Typeface selectTypeface(final int textStyle) {
        Typeface typeface;
        switch (textStyle) {
            case Typeface.BOLD: typeface = SystemConfiguration.getTypeface(Constants.HEADER_TYPEFACE_BOLD);
                break;
            case Typeface.ITALIC: typeface = SystemConfiguration.getTypeface(Constants.HEADER_TYPEFACE_ITALIC);
                break;
            // Fonts are requested by asset file name through SystemConfiguration.
            default: typeface = SystemConfiguration.getTypeface(Constants.HEADER_TYPEFACE_NORMAL);
        }

        return typeface;
    }
}
