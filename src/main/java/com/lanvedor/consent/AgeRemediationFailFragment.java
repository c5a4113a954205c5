package com.lanvedor.consent;

/** The screen shown when an age remediation failed: the age-ban screen, with no way on. */
public class AgeRemediationFailFragment extends Hilt_AgeRemediationFailFragment {
}
