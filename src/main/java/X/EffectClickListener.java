/*
 * Turns a click on an AR effect's header button into one toggle call on the fragment's view model,
 * which decides from its own state whether the effect goes on or off.
 */
package X;

import android.view.View;
import com.lanvedor.areffects.ArEffectsButtonHeaderFragment;
import com.lanvedor.areffects.model.ArEffectsCategory;
import com.lanvedor.areffects.viewmodel.BaseArEffectsViewModel;

/** A click on an effect's header button: applies the effect, or removes it when applied. */
public class EffectClickListener implements View.OnClickListener {
    public final ArEffectsButtonHeaderFragment fragment;
    public final ArEffectButton button;
    public final ArEffectsCategory category;
    public final ArEffect effect;

    public EffectClickListener(ArEffectsButtonHeaderFragment fragment, ArEffectButton button, ArEffectsCategory category, ArEffect effect) {
        this.fragment = fragment;
        this.button = button;
        this.category = category;
        this.effect = effect;
    }

    /**
     * The clicked view is not read; the fragment's view model is fetched through its lazy holder
     * on every click and given this listener's category and effect.
     */
    @Override
    public void onClick(View view) {
        ((BaseArEffectsViewModel) fragment.viewModel.getValue()).toggleEffect(category, effect);
    }
}
