/*
 * Opens a picker activity that, for request codes 1 and 36, ends with the returned result. It also
 * applies a theme-derived colour whenever Bbk runs.
 */
package com.lanvedor.gallery.ui;

import X._0B2;
import X._0mn;
import X._1KP;
import X._1M9;

import android.content.Intent;

import com.pelnerio.R;
import com.lanvedor.gallerypicker.ui.MediaPicker;

public final class NewMediaPicker extends MediaPicker {
    @Override
    public void Bbk(_0B2 mode) {
        _0mn.A0Q(mode, 0);
        super.Bbk(mode);
        // The colour comes from _1KP.A00, given this activity, a theme attribute and a fallback
        // colour, and is then applied through _1M9.A05.
        _1M9.A05(this, _1KP.A00(this, R.attr.APKTOOL_DUMMYVAL_0x7f0405c3, R.color.APKTOOL_DUMMYVAL_0x7f0605c5));
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Only an OK result for request code 1 or 36 is forwarded with its intent before this
        // activity finishes. Any other result, for example a cancel on code 1, goes to the
        // superclass.
        if (i2 == RESULT_OK && (i == 1 || i == 36)) {
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        super.onActivityResult(i, i2, intent);
    }
}
