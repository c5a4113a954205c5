package com.lanvedor.consent.common;

/**
 * Base of the screens that collect or correct the user's age (date of birth, contextual age,
 * remediation): the injection of Hilt_AgeCollectionFragment, and the helper the collection screens
 * take from their component.
 */
public abstract class AgeCollectionFragment extends Hilt_AgeCollectionFragment {
    /** The age-collection helper bound in the screen's component, set at injection (may be null). */
    public Object helper;

    public AgeCollectionFragment() {
    }
}
