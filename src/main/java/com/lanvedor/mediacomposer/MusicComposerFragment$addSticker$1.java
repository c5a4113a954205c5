/*
 * Coroutine body that places the fragment's pending music sticker on the doodle canvas, with scale
 * 1.3 for the vinyl style and 1 otherwise. When the doodle view reports a zero width or height,
 * placement waits for a layout-change listener that gets the same placement and sticker; otherwise
 * the sticker is added at once. It never suspends, so it finishes in a single step.
 */
package com.lanvedor.mediacomposer;

import X.CollectionUtils;
import X.Continuation;
import X.DoodleController;
import X.DoodleDimensions;
import X.Function2;
import X.MusicSticker;
import X.MusicStyle;
import X.ResultUtils;
import X.StickerLayoutListener;
import X.StickerPlacement;
import X.SuspendLambda;
import X.Unit;

import android.view.View;

import com.lanvedor.mediacomposer.doodle.DoodleView;

public final class MusicComposerFragment$addSticker$1 extends SuspendLambda implements Function2 {
    /**
     * Resume point; since the body never suspends, any value but 0 is an illegal state.
     */
    public int label;
    public final MusicComposerFragment fragment;

    public MusicComposerFragment$addSticker$1(MusicComposerFragment musicComposerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = musicComposerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MusicComposerFragment$addSticker$1(this.fragment, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return new MusicComposerFragment$addSticker$1(this.fragment, (Continuation) obj1).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (label != 0) {
            throw CollectionUtils.createIllegalState();
        }
        ResultUtils.throwOnFailure(obj);

        DoodleController doodleController;

        // Stays null when the controller or doodle view is missing; a null size takes the
        // immediate branch instead of waiting for layout.
        DoodleDimensions doodleDimensions = null;
        MusicSticker musicSticker = this.fragment.musicSticker;
        // With no sticker built yet the body does nothing.
        if (musicSticker != null) {
            doodleController = this.fragment.doodleController;
            if (doodleController != null) {
                DoodleView doodleView = doodleController.doodleView;
                if (doodleView != null) {
                    doodleDimensions = doodleView.dimensions;
                }
            }

            float scaleValue = musicSticker.params.style == MusicStyle.VINYL ? 1.3f : 1f;
            StickerPlacement stickerPlacement = new StickerPlacement(null, new Float(scaleValue), 0, false, false);
            // Wait for layout when the doodle view has not been measured yet
            if (doodleDimensions != null && (doodleDimensions.width == 0 || doodleDimensions.height == 0)) {
                doodleController = this.fragment.doodleController;
                if (doodleController != null) {
                    View doodleView = doodleController.doodleView;
                    if (doodleView != null) {
                        doodleView.addOnLayoutChangeListener(
                                new StickerLayoutListener(this.fragment, stickerPlacement, musicSticker));
                    }
                }
            } else {
                doodleController = this.fragment.doodleController;
                if (doodleController != null) {
                    // Does nothing if the controller is gone, so no sticker is placed in this run.
                    doodleController.addSticker(stickerPlacement, musicSticker);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
