/*
 * Registers the music composer page's handler for observed state with OwnerActions once, when this
 * class is loaded. Index 41 is the only one it accepts; any other index throws.
 */
package com.lanvedor.mediacomposer;

import X.MusicStyle;
import X.OwnerActions;

/** The music composer's observed state: 41, a new sticker style, restyles the song's sticker. */
final class MusicComposerFragmentActions {
    static {
        OwnerActions.register(MusicComposerFragment.class.getName(), (owner, index, value) -> {
            if (index != 41) {
                throw new IllegalStateException("no action " + index + " for the music composer");
            }
            MusicComposerFragment fragment = (MusicComposerFragment) owner;
            // A value that is not a MusicStyle is dropped, as is an update that arrives before the
            // page has a music sticker.
            if (value instanceof MusicStyle && fragment.musicSticker != null) {
                fragment.musicSticker.setStyle((MusicStyle) value);
            }
        });
    }

    private MusicComposerFragmentActions() {
    }
}
