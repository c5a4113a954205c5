package com.lanvedor.consent;

import X.PassFragmentHelper;

import com.pelnerio.R;

/**
 * The screen shown when an age remediation passed: continue submits the verified age through the
 * injected helper (once; the button is disabled while it runs).
 */
public abstract class AgeRemediationPassFragment extends Hilt_AgeRemediationPassFragment {
    public PassFragmentHelper helper;

    /**
     * The framework uses the no-argument constructor to recreate the fragment.
     */
    public AgeRemediationPassFragment() {
    }

    /** The number is the generated constructor's marker and selects nothing. */
    public AgeRemediationPassFragment(int unused) {
    }

    @Override
    public int titleRes() {
        return R.string.age_remediation_pass_title;
    }

    @Override
    public int messageRes() {
        return R.string.age_remediation_pass_message;
    }

    @Override
    public void onContinueClicked() {
        // Disabled before the helper runs, so a second tap cannot submit the age again.
        continueButton.setEnabled(false);
        helper.onContinue(this);
    }
}
