/*
 * Gives the design system its own switch type; both constructors only pass their arguments to
 * SwitchCompat, so it behaves as that widget.
 */
package com.lanvedor.wds.components.toggle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** The design system's on/off switch. */
public class WDSSwitch extends SwitchCompat {
    public WDSSwitch(Context context) {
        super(context);
    }

    public WDSSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
