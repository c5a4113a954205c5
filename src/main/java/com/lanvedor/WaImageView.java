/*
 * An image view adding nothing to AppCompatImageView; each constructor hands its arguments
 * straight to the matching superclass constructor, so layouts can inflate it.
 */
package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

/** The program's image view (an AppCompatImageView). */
public class WaImageView extends androidx.appcompat.widget.AppCompatImageView {
    public WaImageView(Context context) {
        super(context);
    }

    public WaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
