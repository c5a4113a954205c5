package com.lanvedor.areffects.model;

/** The kinds of AR effect a tray offers; each category holds one applied effect at a time. */
public enum ArEffectsCategory {
    /**
     * The view model compares categories with ==, which is exact for enum constants.
     */
    BACKGROUND,
    FILTER
}
