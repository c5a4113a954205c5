package com.lanvedor.consent.common;

import android.os.Bundle;
import android.view.View;

import com.pelnerio.R;

/** The sheet that explains why the app asks for the user's age; its button closes it. */
public abstract class AgeCollectionTransparencyBottomSheet extends Hilt_AgeCollectionTransparencyBottomSheet {
    /**
     * A public no-argument constructor lets the fragment framework recreate the sheet.
     */
    public AgeCollectionTransparencyBottomSheet() {
    }

    /** The number is the generated constructor's marker and selects nothing. */
    public AgeCollectionTransparencyBottomSheet(int unused) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.age_collection_transparency;
    }

    @Override
    public void A1z(Bundle bundle, View view) {
        super.A1z(bundle, view);
        // The listener is set after the base has handled the view, and again on each new view.
        view.findViewById(R.id.age_collection_transparency_ok).setOnClickListener(v -> A26());
    }
}
