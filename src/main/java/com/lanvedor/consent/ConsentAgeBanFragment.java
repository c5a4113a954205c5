package com.lanvedor.consent;

/** The consent flow's age-ban screen base: holds the consent service its injection hands it. */
public abstract class ConsentAgeBanFragment extends Hilt_ConsentAgeBanFragment {
    /** The consent service, set at injection. */
    public X.ConsentHelper dependency;
}
