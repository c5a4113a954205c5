/*
 * Runs the animator's start-animation step on its scopeHolder context and then returns Unit. Label
 * 0 performs the switch, and label 1 resumes after withContext has suspended. The start step
 * itself does nothing unless both pose drawables are already loaded.
 */
package com.lanvedor.stickers.coinflip;

import X.CoinFlipStickerAnimator;
import X.CollectionUtils;
import X.Continuation;
import X.ContextSwitcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class CoinFlipStickerAnimatorCoinFlipSideChangedClosure extends SuspendLambda implements Function2 {
    /**
     * 0 means not started and 1 means resumed after the context switch; other values throw.
     */
    public int label;
    public final CoinFlipStickerAnimator animator;

    public CoinFlipStickerAnimatorCoinFlipSideChangedClosure(CoinFlipStickerAnimator animator, Continuation continuation) {
        super(2, continuation);
        this.animator = animator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoinFlipStickerAnimator coinFlipStickerAnimator = this.animator;
        return new CoinFlipStickerAnimatorCoinFlipSideChangedClosure(coinFlipStickerAnimator, continuation);
    }

    @Override
    public Object invoke(Object obj, Object completion) {
        return new CoinFlipStickerAnimatorCoinFlipSideChangedClosure(this.animator, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // Rethrows a failure from the start step when resuming.
                ResultUtils.throwOnFailure(obj);
            } else {
                throw CollectionUtils.illegalCoroutineState();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            CoinFlipStickerAnimator coinFlipStickerAnimator = this.animator;
            // Label is set before calling withContext so that a suspended call resumes into the
            // label 1 branch.
            this.label = 1;
            // The value returned by withContext is only compared with the suspension marker and is
            // otherwise discarded.
            if (ContextSwitcher.withContext(this, coinFlipStickerAnimator.scopeHolder, new CoinFlipStickerAnimator$startAnimation$2(this.animator, (Continuation) null)) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
