/*
 * Wraps a WDSButton set up as a tonal, toggle-selectable media-action button and exposes it as the
 * base button of an AR effects button for the pre-capture surface. Availability is the base class
 * check, further gated by an AbProps flag.
 */
package com.lanvedor.camera.areffects.button;

import X.AbProps;
import X.AbPropsMode;
import X.AbPropsUtils;
import X.ArEffectsBaseButton;
import X.ArEffectsSurface;
import X.DefaultAttrs;
import X.DefaultStyles;
import X.WDSButtonAction;
import X.WDSButtonVariant;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvedor.wds.components.button.WDSButton;

public final class CameraArEffectsLottieButton extends ArEffectsBaseButton {
    public final WDSButton baseButton;
    public final ArEffectsSurface surface = ArEffectsSurface.PRE_CAPTURE;

    public CameraArEffectsLottieButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The inner button is built with a null attribute set, so XML attributes given to this
        // view are not passed on to it.
        WDSButton wDSButton = new WDSButton(context, null);
        wDSButton.setAction(WDSButtonAction.MEDIA);
        wDSButton.setToggleSelection(true);
        wDSButton.setVariant(WDSButtonVariant.TONAL);
        // The field is set before setupButton() runs, so getBaseButton() already returns the
        // configured button during that call.
        this.baseButton = wDSButton;
        setupButton();
    }

    // Applies the default arguments selected by defaultsMask.
    public CameraArEffectsLottieButton(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        this(context, DefaultAttrs.attributeSetOrNull(attributeSet, defaultsMask), DefaultStyles.defStyleOrZero(defaultsMask, defStyleAttr));
    }

    @Override
    public WDSButton getBaseButton() {
        return this.baseButton;
    }

    public CameraArEffectsLottieButton(Context context) {
        this(context, null, 0);
    }

    public CameraArEffectsLottieButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    public boolean isAvailable() {
        if (super.isAvailable()) {
            AbProps abProps = getAbProps();
            // Reached only when the base check passes, so the AbProps flag 12253 is read in
            // DEFAULT mode only for otherwise available buttons.
            return AbPropsUtils.isEnabled(AbPropsMode.DEFAULT, abProps, 12253);
        }
        return false;
    }

    @Override
    public ArEffectsSurface getSurface() {
        return this.surface;
    }
}
