package com.lanvedor.favorites.ui;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** Generated base of FavoriteEducationBottomSheetFragment (its bootstrap lazy is optional). */
public abstract class Hilt_FavoriteEducationBottomSheetFragment extends WDSBottomSheetDialogFragment {
    /**
     * Nothing is injected here; the subclass gets only what the sheet fragment provides.
     */
    public Hilt_FavoriteEducationBottomSheetFragment() {
    }
}
