package com.lanvedor.wds.components.button;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.drawable.Drawable;

/** The design system's button (a MaterialButton). */
public class WDSButton extends com.google.android.material.button.MaterialButton {
    public WDSButton(Context context) {
        super(context);
    }

    public WDSButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WDSButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Makes this a toggle button and sets whether it is toggled on. */
    public void setToggleSelection(boolean selected) {
        setCheckable(true);
        setChecked(selected);
    }

    /** Whether the icon is drawn mirrored when the layout runs right to left. */
    public void setMirrorIconForRtl(boolean mirror) {
        Drawable icon = getIcon();
        if (icon != null) {
            icon.setAutoMirrored(mirror);
        }
    }
}
