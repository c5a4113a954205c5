package com.lanvedor.status.composer.textcomposer.bottombar.picker;

import android.content.Context;

import com.lanvedor.base.WaFragment;

import X.ComponentUtils;
import X.ComponentResolver;

/** Base of the bottom-bar picker: injects the picker's members from its activity's component once, on attach. */
public abstract class Hilt_PickerBottomBarFragment extends WaFragment {
    public boolean injected = false;

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        // The flag makes injection run at most once per instance, even when A1v is called again.
        // It is set before the injection runs.
        if (!injected) {
            injected = true;
            ComponentUtils.injectAll(ComponentResolver.resolveActivityComponent(this), this);
        }
    }
}
