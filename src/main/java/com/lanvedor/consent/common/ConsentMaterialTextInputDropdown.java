/*
 * Dropdown view built on MaterialDropdownBase whose constructors pass their arguments up; the
 * one-argument form passes null attributes.
 */
package com.lanvedor.consent.common;

import X.MaterialDropdownBase;

import android.content.Context;
import android.util.AttributeSet;

public final class ConsentMaterialTextInputDropdown extends MaterialDropdownBase {
    public ConsentMaterialTextInputDropdown(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ConsentMaterialTextInputDropdown(Context context) {
        super(context, null);
    }

    public ConsentMaterialTextInputDropdown(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Returning false keeps the displayed text out of the view's saved state, so it is not
     * restored after recreation.
     */
    @Override
    public boolean getFreezesText() {
        return false;
    }
}
