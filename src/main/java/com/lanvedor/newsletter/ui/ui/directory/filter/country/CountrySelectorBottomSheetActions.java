/*
 * Registers the country selector's action handler with OwnerActions: action 2 casts the value to a
 * String query and passes it to the sheet's adapter filter.
 */
package com.lanvedor.newsletter.ui.ui.directory.filter.country;

import X.OwnerActions;

/** The country selector's actions: 2 filters its list by the typed query. */
public final class CountrySelectorBottomSheetActions {
    static {
        OwnerActions.register(CountrySelectorBottomSheet.class.getName(), (owner, index, value) -> {
            // Any other index throws rather than being ignored.
            if (index != 2) {
                throw new IllegalArgumentException("no action " + index + " for the country selector");
            }
            CountrySelectorBottomSheet sheet = (CountrySelectorBottomSheet) owner;
            // With no adapter yet, the query is dropped and is not kept for later.
            if (sheet.adapter != null) {
                sheet.adapter.filter((String) value);
            }
        });
    }

    private CountrySelectorBottomSheetActions() {
    }
}
