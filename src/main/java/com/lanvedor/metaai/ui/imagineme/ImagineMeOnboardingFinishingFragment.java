/*
 * Onboarding finishing screen: A1o inflates a fixed layout without attaching it to the parent, and
 * A1z wires the close button and the cancel button to click handlers on this fragment with codes
 * 34 and 35.
 */
package com.lanvedor.metaai.ui.imagineme;

import X.NullChecks;
import X.ViewClickHelper;
import X.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnerio.R;

public final class ImagineMeOnboardingFinishingFragment extends Hilt_ImagineMeOnboardingFinishingFragment {
    public ImagineMeOnboardingFinishingFragment() {
    }

    @Override
    public View A1o(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        NullChecks.checkNotNullParameter(layoutInflater, 0);
        return layoutInflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e065e, viewGroup, false);
    }

    @Override
    public void A1z(Bundle bundle, View view) {
        NullChecks.checkNotNullParameter(view, 0);
        ViewClickHelper.setOnClick(ViewFinder.findView(view, R.id.close_btn), this, 34);
        ViewClickHelper.setOnClick(ViewFinder.findView(view, R.id.onboarding_finishing_cancel_btn), this, 35);
    }

    /**
     * The int argument is ignored.
     */
    public ImagineMeOnboardingFinishingFragment(int i) {
    }
}
