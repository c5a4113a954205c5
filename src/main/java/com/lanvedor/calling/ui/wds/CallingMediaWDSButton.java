package com.lanvedor.calling.ui.wds;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvedor.wds.components.button.WDSButton;

/** The round media button of the call screen's controls (a WDS button). */
public class CallingMediaWDSButton extends WDSButton {
    /**
     * This is the only constructor, so the button is made from layouts.
     */
    public CallingMediaWDSButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
