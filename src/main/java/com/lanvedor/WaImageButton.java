/*
 * An image button with no behavior beyond AppCompatImageButton; its three constructors pass their
 * arguments unchanged to the matching superclass constructors, and the attribute one serves layout
 * inflation.
 */
package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

/** The program's image button (an AppCompatImageButton). */
public class WaImageButton extends androidx.appcompat.widget.AppCompatImageButton {
    public WaImageButton(Context context) {
        super(context);
    }

    public WaImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
