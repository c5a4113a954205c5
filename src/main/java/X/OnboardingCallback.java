/*
 * Holds a category, effect, strength, context reference and source flag fixed at construction. On
 * run, it clears the view model's pending gen-AI flag and then enables that effect.
 */
package X;

import android.content.Context;

import com.lanvedor.areffects.model.ArEffectsCategory;
import com.lanvedor.areffects.viewmodel.BaseArEffectsViewModel;

import java.util.concurrent.atomic.AtomicReference;

/** Runs when the imagine sheet is submitted: the pending request ends and the effect is applied. */
public class OnboardingCallback implements Runnable {
    public final ArEffectsCategory category;
    public final ArEffect effect;
    public final BaseArEffectsViewModel viewModel;
    public final Float strength;
    public final AtomicReference<Context> context;
    public final boolean isFromButton;

    public OnboardingCallback(ArEffectsCategory category, ArEffect effect, BaseArEffectsViewModel viewModel, Float strength,
            AtomicReference<Context> context, boolean isFromButton) {
        this.category = category;
        this.effect = effect;
        this.viewModel = viewModel;
        this.strength = strength;
        this.context = context;
        this.isFromButton = isFromButton;
    }

    @Override
    public void run() {
        viewModel.genAiStatusHolder.pending.setValue(Boolean.FALSE);
        // The session comes from the view model when run executes, not when the callback was
        // built, so a session changed in between is the one used.
        viewModel.enableEffect(category, effect, strength, viewModel.getActiveSession(), null, isFromButton, false);
    }
}
