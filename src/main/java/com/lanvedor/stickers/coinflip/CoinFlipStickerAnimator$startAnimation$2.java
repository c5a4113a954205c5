/*
 * Starts the coin flip animation on the avatar view, but only when the animator holds both an
 * activeDrawable and a passiveDrawable. It turns looping off, shows the active drawable and
 * attaches an animation listener built from the animator. It never suspends, so its only valid
 * label is 0 and any other label throws. Both closures in this package run it through withContext
 * on the animator's scopeHolder.
 */
package com.lanvedor.stickers.coinflip;

import X.AvatarAnimationListener;
import X.AvatarAnimationView;
import X.CoinFlipStickerAnimator;
import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.graphics.drawable.Drawable;

public final class CoinFlipStickerAnimator$startAnimation$2 extends SuspendLambda implements Function2 {
    public int label;
    public final CoinFlipStickerAnimator animator;

    public CoinFlipStickerAnimator$startAnimation$2(CoinFlipStickerAnimator coinFlipStickerAnimator, Continuation continuation) {
        super(2, continuation);
        this.animator = coinFlipStickerAnimator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoinFlipStickerAnimator coinFlipStickerAnimator = this.animator;
        return new CoinFlipStickerAnimator$startAnimation$2(coinFlipStickerAnimator, continuation);
    }

    @Override
    public Object invoke(Object obj, Object completion) {
        return new CoinFlipStickerAnimator$startAnimation$2(this.animator, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is no suspension point, so a non-zero label can only mean misuse.
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            CoinFlipStickerAnimator coinFlipStickerAnimator = this.animator;
            Drawable drawable = coinFlipStickerAnimator.activeDrawable;
            // If either drawable is still null, nothing is changed and the step just returns Unit.
            if (drawable != null && coinFlipStickerAnimator.passiveDrawable != null) {
                AvatarAnimationView avatarAnimationView = coinFlipStickerAnimator.avatarView;
                if (avatarAnimationView != null) {
                    // Looping is set off before the drawable is assigned.
                    avatarAnimationView.setLoop(false);
                    avatarAnimationView.setAvatarAnimatedDrawable(drawable);
                }
                // The avatar view is read again from the animator; if it is null, no listener is
                // attached.
                AvatarAnimationView listenerView = this.animator.avatarView;
                if (listenerView != null) {
                    CoinFlipStickerAnimator listenerOwner = this.animator;
                    listenerView.setAvatarAnimationListener(new AvatarAnimationListener(listenerOwner));
                }
            }
        } else {
            throw CollectionUtils.illegalCoroutineState();
        }
        return Unit.INSTANCE;
    }
}
