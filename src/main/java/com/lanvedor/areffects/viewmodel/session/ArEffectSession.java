package com.lanvedor.areffects.viewmodel.session;

import com.lanvedor.areffects.model.ArEffectsCategory;

/** The AR engine's session that renders one category's effects; one effect of the category is applied in it at a time. */
public class ArEffectSession {
    public final ArEffectsCategory category;

    public ArEffectSession(ArEffectsCategory category) {
        // The session holds only its category, and the view model makes at most one per category.
        this.category = category;
    }
}
