package X;

import com.lanvedor.areffects.model.ArEffectsCategory;

/** The category selected in the effects tray, and whether the selection was made for the user (not by a tap). */
public class ArEffectSelectionValue {
    public final ArEffectsCategory category;
    /**
     * False when the user tapped the category, true when it was chosen for them.
     */
    public final boolean automatic;

    public ArEffectSelectionValue(ArEffectsCategory category, boolean automatic) {
        this.category = category;
        this.automatic = automatic;
    }
}
