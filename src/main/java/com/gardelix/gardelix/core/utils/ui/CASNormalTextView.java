package com.gardelix.gardelix.core.utils.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.gardelix.gardelix.core.configuration.SystemConfiguration;
import com.gardelix.gardelix.core.utils.Constants;

/**
 * TextView that uses Roboto Light and switches to its italic face only when textStyle is italic.
 */
public class CASNormalTextView extends AppCompatTextView {

    public final static String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public CASNormalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(attrs);
    }

    public CASNormalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(attrs);
    }

    /**
     * This method helps to set font type to the TextView.
     * @param attrs attributeSet to get the attribute from xml
     */
    private void setCustomFont(AttributeSet attrs) {
        // A missing textStyle reads as 0, which selects the default face.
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
            case Typeface.ITALIC: typeface = SystemConfiguration.getTypeface(Constants.NORMAL_TYPEFACE_ITALIC);
                break;
            // Bold (1) and bold plus italic (3) both land here, because this view has no bold
            // face.
            default: typeface = SystemConfiguration.getTypeface(Constants.NORMAL_TYPEFACE_NORMAL);
        }

        return typeface;
    }
}
