package com.lanvedor.consent;

/** The date-of-birth collection screen's base, as the age-collection injection sees it. */
public abstract class DateOfBirthCollectionFragment extends Hilt_DateOfBirthCollectionFragment {
}
