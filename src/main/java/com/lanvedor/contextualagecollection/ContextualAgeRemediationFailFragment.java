package com.lanvedor.contextualagecollection;

import com.lanvedor.consent.AgeRemediationFailFragment;

/**
 * Remediation fail fragment for contextual age collection.
 */
public final class ContextualAgeRemediationFailFragment extends AgeRemediationFailFragment {
    public ContextualAgeRemediationFailFragment() {}

    /**
     * The int argument is ignored. This constructor behaves the same as the no-arg one.
     */
    public ContextualAgeRemediationFailFragment(int i) {}
}
