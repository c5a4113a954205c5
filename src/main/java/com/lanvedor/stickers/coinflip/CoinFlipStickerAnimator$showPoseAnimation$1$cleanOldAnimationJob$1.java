/*
 * Clears the avatar view's animated drawable after a 300L delay. The show-pose closure launches it
 * as a separate job and cancels it once both new drawables are loaded. Cancelling it before the
 * delay ends leaves the view's current drawable untouched.
 */
package com.lanvedor.stickers.coinflip;

import X.AvatarAnimationView;
import X.CoinFlipStickerAnimator;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Delays;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class CoinFlipStickerAnimator$showPoseAnimation$1$cleanOldAnimationJob$1 extends SuspendLambda implements Function2 {
    /**
     * 0 means the delay has not started and 1 means it has resumed after the delay.
     */
    public int label;
    public final CoinFlipStickerAnimator animator;

    public CoinFlipStickerAnimator$showPoseAnimation$1$cleanOldAnimationJob$1(CoinFlipStickerAnimator coinFlipStickerAnimator, Continuation continuation) {
        super(2, continuation);
        this.animator = coinFlipStickerAnimator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoinFlipStickerAnimator coinFlipStickerAnimator = this.animator;
        return new CoinFlipStickerAnimator$showPoseAnimation$1$cleanOldAnimationJob$1(coinFlipStickerAnimator, continuation);
    }

    @Override
    public Object invoke(Object obj, Object completion) {
        // Ignores the first argument and runs a new instance bound to the given completion.
        return new CoinFlipStickerAnimator$showPoseAnimation$1$cleanOldAnimationJob$1(this.animator, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
            } else {
                throw CollectionUtils.illegalCoroutineState();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            this.label = 1;
            // If the delay suspends, the method returns here and resumes with label 1, so the
            // clearing below runs only after the wait.
            if (Delays.delay(this, 300L) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached both after an immediate delay and after resumption; a null avatar view makes the
        // step a no-op.
        AvatarAnimationView avatarAnimationView = this.animator.avatarView;
        if (avatarAnimationView != null) {
            avatarAnimationView.setAvatarAnimatedDrawable(null);
        }
        return Unit.INSTANCE;
    }
}
