package com.lanvedor.gallery.ui.selectedmedia;

import X.OwnerActions;

/** The caption screen's selected-media list: 20 shows a new selection (the map of uri to item). */
final class SelectedMediaCaptionFragmentActions {
    static {
        OwnerActions.register(SelectedMediaCaptionFragment.class.getName(), (owner, index, value) -> {
            // Only action 20 is known here. Any other index is a wiring error and fails at once
            // instead of being ignored.
            if (index != 20) {
                throw new IllegalStateException("no action " + index + " for the caption's selected media");
            }
            SelectedMediaStripFragmentActions.showSelection((SelectedMediaFragmentBase) owner, value);
        });
    }

    private SelectedMediaCaptionFragmentActions() {
    }
}
