package com.pelnerio;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The app's button (AppCompat's, themed by the app). */
public class WaButton extends AppCompatButton {
    public WaButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor, so it keeps XML attributes and
     * theming.
     */
    public WaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
