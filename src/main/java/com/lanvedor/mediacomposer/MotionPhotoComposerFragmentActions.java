package com.lanvedor.mediacomposer;

import X.MotionPhotoController;
import X.OwnerActions;

/**
 * The motion photo page's taps: 11, its toggle, keeps or drops the photo's video; 9, the mute
 * button, mutes or unmutes the video (the value is the page's controller).
 */
final class MotionPhotoComposerFragmentActions {
    static {
        // Registered in a static initializer, so the handler exists only once this class has
        // loaded. Index 11 and 9 are handled; any other index throws.
        OwnerActions.register(MotionPhotoComposerFragment.class.getName(), (owner, index, value) -> {
            MotionPhotoComposerFragment fragment = (MotionPhotoComposerFragment) owner;
            switch (index) {
                case 11: {
                    MotionPhotoController controller = MotionPhotoComposerFragment.getMotionPhotoController(fragment);
                    // With no controller there is no state to flip, so the tap does nothing.
                    if (controller != null) {
                        fragment.setMotionPhotoEnabled(!controller.isEnabled());
                    }
                    break;
                }
                case 9:
                    // The value is cast without a check: a value of another type throws, and so
                    // does null.
                    MotionPhotoComposerFragment.updateMuteState(fragment, !((MotionPhotoController) value).isMuted());
                    break;
                default:
                    throw new IllegalStateException("no action " + index + " for the motion photo page");
            }
        });
    }

    private MotionPhotoComposerFragmentActions() {
    }
}
