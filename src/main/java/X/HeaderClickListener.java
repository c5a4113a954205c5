/*
 * Binds one header button to an action picked by the id given at construction. The fragment's view
 * model is fetched only when the button is tapped, not when the listener is made.
 */
package X;

import android.view.View;
import com.lanvedor.areffects.ArEffectsButtonHeaderFragment;
import com.lanvedor.areffects.viewmodel.BaseArEffectsViewModel;
import com.lanvedor.wds.components.button.WDSButton;

/** A click on the AR effects header's fixed buttons: 16 removes all effects, 17 leaves the effects (back). */
public class HeaderClickListener implements View.OnClickListener {
    public static final int REMOVE_ALL = 16;
    public static final int EXIT = 17;

    public final ArEffectsButtonHeaderFragment fragment;
    public final WDSButton button;
    /**
     * Only REMOVE_ALL and EXIT have actions. Any other id is accepted here and fails on the first
     * click, not at construction.
     */
    public final int id;

    public HeaderClickListener(ArEffectsButtonHeaderFragment fragment, WDSButton button, int id) {
        this.fragment = fragment;
        this.button = button;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == REMOVE_ALL) {
            ((BaseArEffectsViewModel) fragment.viewModel.getValue()).removeAllEffects();
        } else if (id == EXIT) {
            // Uses the host activity's back handling, so the fragment must still be attached:
            // requireActivity throws when it is not.
            fragment.requireActivity().onBackPressed();
        } else {
            throw new IllegalStateException("no header action " + id);
        }
    }
}
