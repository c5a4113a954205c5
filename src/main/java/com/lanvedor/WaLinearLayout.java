package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The app's LinearLayout base for its own compound views, inflatable from layouts. */
public class WaLinearLayout extends LinearLayout {
    /**
     * No three-argument constructor, so subclasses can't pass a default style attribute through.
     */
    public WaLinearLayout(Context context) {
        super(context);
    }

    public WaLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
