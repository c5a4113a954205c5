/*
 * Gives the design system its own edit text type; all three constructors only pass their arguments
 * to WaEditText, so it behaves as that widget.
 */
package com.lanvedor.wds.components.edittext;

import android.content.Context;
import android.util.AttributeSet;

/** The design system's edit text. */
public class WDSEditText extends com.lanvedor.WaEditText {
    public WDSEditText(Context context) {
        super(context);
    }

    public WDSEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WDSEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
