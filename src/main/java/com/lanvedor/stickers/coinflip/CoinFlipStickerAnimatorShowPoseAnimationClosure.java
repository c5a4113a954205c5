/*
 * Loads the active and passive pose drawables one after the other, then starts the animation. If
 * an animationOwner exists, it first launches a cleanup job in that owner's scope, which clears
 * the old drawable after a delay. Both loads run on loadDispatcher, and their results go into the
 * animator's activeDrawable and passiveDrawable. After both are stored, the cleanup job is
 * cancelled and the start step runs on scopeHolder. Labels run 0 at start, 1 waiting for the
 * active load, 2 waiting for the passive load, and 3 waiting for the start step.
 */
package com.lanvedor.stickers.coinflip;

import X.AnimationOwner;
import X.CleanupJob;
import X.CoinFlipStickerAnimator;
import X.CollectionUtils;
import X.Constants;
import X.Continuation;
import X.ContextSwitcher;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CursorUtils;
import X.FragmentResourceHelper;
import X.Function2;
import X.ResultUtils;
import X.StickerItem;
import X.SuspendLambda;
import X.Unit;
import X.ViewStubUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class CoinFlipStickerAnimatorShowPoseAnimationClosure extends SuspendLambda implements Function2 {
    /**
     * Keeps the animator and the cleanup job across the two load suspensions; they are read back
     * when resuming at label 1 or 2.
     */
    public Object savedAnimator;
    public Object savedJob;
    public int label;
    public final StickerItem activeAnimationSticker;
    public final CoinFlipStickerAnimator animator;
    public final Context context;
    public final StickerItem passiveAnimationSticker;
    public final int size;

    public CoinFlipStickerAnimatorShowPoseAnimationClosure(Context context, StickerItem activeSticker, StickerItem passiveSticker, CoinFlipStickerAnimator coinFlipStickerAnimator, Continuation continuation, int size) {
        super(2, continuation);
        this.animator = coinFlipStickerAnimator;
        this.context = context;
        this.activeAnimationSticker = activeSticker;
        this.size = size;
        this.passiveAnimationSticker = passiveSticker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoinFlipStickerAnimator coinFlipStickerAnimator = this.animator;
        Context context = this.context;
        StickerItem activeSticker = this.activeAnimationSticker;
        int size = this.size;
        StickerItem passiveSticker = this.passiveAnimationSticker;
        return new CoinFlipStickerAnimatorShowPoseAnimationClosure(context, activeSticker, passiveSticker, coinFlipStickerAnimator, continuation, size);
    }

    @Override
    public Object invoke(Object obj, Object completion) {
        return ((CoinFlipStickerAnimatorShowPoseAnimationClosure) CoroutineInvoker.create(completion, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        CleanupJob cleanupJob;
        CoinFlipStickerAnimator coinFlipStickerAnimator;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            cleanupJob = null;
            // Without an animationOwner no cleanup job is launched, and the later cancel is
            // skipped because cleanupJob stays null.
            AnimationOwner animationOwner = this.animator.animationOwner;
            if (animationOwner != null) {
                // Clears the old pose unless both new drawables are loaded before the delay runs out
                cleanupJob = ContextSwitcher.launch(Constants.DEFAULT_START, this.animator.scopeHolder, new CoinFlipStickerAnimator$showPoseAnimation$1$cleanOldAnimationJob$1(this.animator, (Continuation) null), FragmentResourceHelper.scopeOf(animationOwner));
            }
        } else if (i == 1 || i == 2) {
            cleanupJob = (CleanupJob) this.savedJob;
        } else if (i == 3) {
            // Label 3 means the start step has finished, so only its failure is checked.
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        } else {
            throw CollectionUtils.illegalCoroutineState();
        }
        try {
            // Label 2 skips straight to storing the passive result; labels 0 and 1 go through the
            // active load first.
            if (i != 2) {
                if (i == 1) {
                    coinFlipStickerAnimator = (CoinFlipStickerAnimator) this.savedAnimator;
                    // This sits inside the try, so an IllegalStateException from the active load
                    // reaches the catch below.
                    ResultUtils.throwOnFailure(obj);
                } else {
                    coinFlipStickerAnimator = this.animator;
                    Context context = this.context;
                    StickerItem stickerItem = this.activeAnimationSticker;
                    int stickerSize = this.size;
                    // Job and animator are saved before the label changes, because a suspension
                    // here loses the local variables.
                    this.savedJob = cleanupJob;
                    this.savedAnimator = coinFlipStickerAnimator;
                    this.label = 1;
                    obj = ContextSwitcher.withContext(this, coinFlipStickerAnimator.loadDispatcher, new CoinFlipStickerAnimator$loadStickerDrawable$2(context, stickerItem, this.animator, (Continuation) null, stickerSize));
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // The active drawable is stored before the passive load starts. If the passive
                // load then fails, the animator holds the new active drawable and its earlier
                // passive one.
                coinFlipStickerAnimator.activeDrawable = (Drawable) obj;
                coinFlipStickerAnimator = this.animator;
                Context context = this.context;
                StickerItem stickerItem = this.passiveAnimationSticker;
                int stickerSize = this.size;
                this.savedJob = cleanupJob;
                this.savedAnimator = coinFlipStickerAnimator;
                // Label 2 makes a resume land in the else branch below, which reads the result as
                // the passive drawable.
                this.label = 2;
                obj = ContextSwitcher.withContext(this, coinFlipStickerAnimator.loadDispatcher, new CoinFlipStickerAnimator$loadStickerDrawable$2(context, stickerItem, this.animator, (Continuation) null, stickerSize));
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                coinFlipStickerAnimator = (CoinFlipStickerAnimator) this.savedAnimator;
                ResultUtils.throwOnFailure(obj);
            }
            coinFlipStickerAnimator.passiveDrawable = (Drawable) obj;
        } catch (IllegalStateException e) {
            CoinFlipStickerAnimator failedAnimator = this.animator;
            StringBuilder stringBuilder = CollectionUtils.newStringBuilder();
            stringBuilder.append("failed to load coin flip animation drawable with size ");
            // The log text is built from the fixed prefix and the requested size, and the
            // exception message is passed alongside it.
            String text = CursorUtils.appendToString(stringBuilder, this.size);
            String message = e.getMessage();
            ViewStubUtils.logFailure(failedAnimator.logger, text, message);
            return Unit.INSTANCE;
        }
        // Cancelling before the start step matters: if the cleanup job ran after the new drawable
        // was shown, it would set the view's drawable to null.
        if (cleanupJob != null) {
            cleanupJob.cancel(null);
        }
        CoinFlipStickerAnimator startingAnimator = this.animator;
        // Saved references are cleared before the last suspension because labels 1 and 2 can no
        // longer occur.
        this.savedJob = null;
        this.savedAnimator = null;
        this.label = 3;
        // Label 3 is set first, so resuming after the start step returns Unit through the label 3
        // branch.
        if (ContextSwitcher.withContext(this, startingAnimator.scopeHolder, new CoinFlipStickerAnimator$startAnimation$2(this.animator, (Continuation) null)) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
