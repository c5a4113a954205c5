package com.lanvedor.wds.components.button;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.drawable.Drawable;
import X.WDSButtonAction;
import X.WDSButtonVariant;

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
        // The button is made checkable before the state is set, so setChecked acts on a toggle
        // button.
        setCheckable(true);
        setChecked(selected);
    }

    private WDSButtonAction action = WDSButtonAction.DEFAULT;
    private WDSButtonVariant variant = WDSButtonVariant.FILLED;
    private Integer baseTextColor;

    /** Sets what the button is for; a MEDIA button is drawn white over the media. */
    public void setAction(WDSButtonAction action) {
        this.action = action;
        applyColors();
    }

    /** Sets how the button is filled. */
    public void setVariant(WDSButtonVariant variant) {
        this.variant = variant;
        applyColors();
    }

    private void applyColors() {
        // The first call records the theme's text colour, so leaving MEDIA restores that colour
        // rather than keeping white.
        if (baseTextColor == null) {
            baseTextColor = getCurrentTextColor();
        }
        int foreground = action == WDSButtonAction.MEDIA ? android.graphics.Color.WHITE : baseTextColor;
        setTextColor(foreground);
        setIconTint(android.content.res.ColorStateList.valueOf(foreground));
        // Only TONAL changes the fill. Alpha 0x33 is 51 of 255, so a white foreground 0xFFFFFFFF
        // gives a fill of 0x33FFFFFF.
        if (variant == WDSButtonVariant.TONAL) {
            // A tonal button's fill is its foreground colour at a fifth of full strength.
            setBackgroundTintList(android.content.res.ColorStateList.valueOf((foreground & 0x00ffffff) | 0x33000000));
        }
    }

    /** Shows the drawable resource as the button's icon. */
    public void setIcon(int resId) {
        setIconResource(resId);
    }

    /** Whether the icon is drawn mirrored when the layout runs right to left. */
    public void setMirrorIconForRtl(boolean mirror) {
        Drawable icon = getIcon();
        if (icon != null) {
            icon.setAutoMirrored(mirror);
        }
    }
}
