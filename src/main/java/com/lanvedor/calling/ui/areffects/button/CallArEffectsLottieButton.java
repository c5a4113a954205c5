/*
 * Provides the call-screen button for AR effects and ties whether it is shown to a shared
 * ArEffectsState taken from the ServiceLocator. The constructor builds the views, fetches that
 * state, fixes the surface to CALLING, wraps a tonal CallingMediaWDSButton and then binds state.
 * Attaching and detaching toggle the shared enabled flag that isAvailable later reads together
 * with support and an experiment flag.
 */
package com.lanvedor.calling.ui.areffects.button;

import X.AbConfig;
import X.AbExperiment;
import X.ArEffectsBaseButton;
import X.ArEffectsState;
import X.ArEffectsSurface;
import X.ExperimentFlags;
import X.ServiceLocator;
import X.WDSButtonVariant;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvedor.calling.ui.wds.CallingMediaWDSButton;

public final class CallArEffectsLottieButton extends ArEffectsBaseButton {
    public final ArEffectsState arEffectsState;
    public final CallingMediaWDSButton baseButton;
    public boolean arEffectsEnabled;
    public final ArEffectsSurface surface;
    public CallArEffectsLottieButton(Context context) {
        this(context, null);
    }
    public CallArEffectsLottieButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
    /**
     * initViews runs before the final fields below are assigned, so they are still null at that
     * point; bindState is called only after every field is set.
     */
    public CallArEffectsLottieButton(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        if (!this.isInEditMode()) {
            this.initViews();
        }
        this.arEffectsState = (ArEffectsState)ServiceLocator.get(34340);
        this.surface = ArEffectsSurface.CALLING;
        // The inner button gets a null attribute set, so XML attributes given to this view do not
        // reach it.
        CallingMediaWDSButton callingMediaWDSButton = new CallingMediaWDSButton(context, null);
        callingMediaWDSButton.setVariant(WDSButtonVariant.TONAL);
        this.baseButton = callingMediaWDSButton;
        this.bindState();
    }

    @Override
    public void onDetached() {
        super.onDetached();
        // Attaching sets isEnabled and detaching clears it, so the effects are enabled only while
        // the button is on the call screen.
        this.arEffectsState.isEnabled.set(false);
    }

    @Override
    public void onAttached() {
        super.onAttached();
        this.arEffectsState.isEnabled.set(true);
    }

    @Override
    public boolean isAvailable() {
        // All conditions must hold and are checked in order, so the AB config is read only once
        // the base check, support and enabled flag pass; for example, a detached button returns
        // false without consulting the experiment.
        if (super.isAvailable() && this.arEffectsState.isSupported.get() && this.arEffectsState.isEnabled.get()) {
            AbConfig abConfig = this.getAbProps();
            if (ExperimentFlags.getBoolean(AbExperiment.CALLING_AR_EFFECTS_BUTTON, abConfig, 13230)) {
                return true;
            }
        }
        return false;
    }

    public CallingMediaWDSButton getBaseButton() {
        return this.baseButton;
    }

    @Override
    public ArEffectsSurface getSurface() {
        return this.surface;
    }
}
