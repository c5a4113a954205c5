package com.lanvedor.consent;

/** The date-of-birth confirmation dialog's base, as its injection sees it. */
public abstract class DateOfBirthConfirmationDialog extends Hilt_DateOfBirthConfirmationDialog {
}
