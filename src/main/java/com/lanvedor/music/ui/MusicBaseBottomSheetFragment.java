package com.lanvedor.music.ui;

import X.DialogColorHelper;
import X.IteratorUtils;
import X.RuntimeChecks;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelnerio.R;
import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/**
 * Base class for music bottom sheets. A23 supplies a fixed dialog style, and A1l clones the
 * inflater into a themed context from DialogColorHelper when IteratorUtils.shouldApply accepts the
 * browse fragment's contentLazy and the device runs API 29 or later.
 */
public abstract class MusicBaseBottomSheetFragment extends WDSBottomSheetDialogFragment {
    @Override
    public int A23() {
        return R.style.APKTOOL_DUMMYVAL_0x7f150335;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        LayoutInflater inflater = super.A1l(bundle);
        // Re-theme the inflater on Android 10+ when the flag is on
        if (IteratorUtils.shouldApply(((MusicBrowseFragment) this).contentLazy) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            inflater = inflater.cloneInContext(DialogColorHelper.getThemedContext(A12()));
        }
        // Makes a null inflater fail here rather than in a subclass's A1l.
        RuntimeChecks.checkNotNull(inflater);
        return inflater;
    }
}
