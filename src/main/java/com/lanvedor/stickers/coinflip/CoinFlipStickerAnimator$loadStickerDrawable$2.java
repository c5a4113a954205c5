/*
 * Loads one sticker's drawable at a square size, as a coroutine step that can suspend. On first
 * entry it saves its captured values, sets label to 1 and writes the size into the sticker's width
 * and height. It then asks the animator's stickerLoader to load it, passing a callback that wraps
 * a result awaiter. If the awaiter reports suspension, the method returns the COROUTINE_SUSPENDED
 * marker; on resumption the delivered value becomes the result. The show-pose closure runs it
 * through withContext on loadDispatcher, once for each pose sticker.
 */
package com.lanvedor.stickers.coinflip;

import X.ArrayListUtils;
import X.CoinFlipStickerAnimator;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultAwaiter;
import X.ResultUtils;
import X.StickerItem;
import X.StickerLoadCallback;
import X.SuspendLambda;
import X.Unit;

import android.content.Context;

/**
 * A two-argument suspend lambda whose captured sticker, size, animator and context are fixed at
 * construction.
 */
public final class CoinFlipStickerAnimator$loadStickerDrawable$2 extends SuspendLambda implements Function2 {
    /**
     * The saved fields are written just before the load starts, so the values outlive the
     * suspension.
     */
    public Object savedAnimator;
    public Object savedContext;
    public Object savedSticker;
    public int savedSize;
    /**
     * 0 means the load has not started and 1 means it is waiting for the loader's result; any
     * other value makes invokeSuspend throw.
     */
    public int label;
    public final CoinFlipStickerAnimator animator;
    public final Context context;
    public final StickerItem sticker;
    public final int size;

    public CoinFlipStickerAnimator$loadStickerDrawable$2(Context context, StickerItem stickerItem, CoinFlipStickerAnimator coinFlipStickerAnimator, Continuation continuation, int size) {
        super(2, continuation);
        this.sticker = stickerItem;
        this.size = size;
        this.animator = coinFlipStickerAnimator;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StickerItem stickerItem = this.sticker;
        int size = this.size;
        CoinFlipStickerAnimator coinFlipStickerAnimator = this.animator;
        Context context = this.context;
        return new CoinFlipStickerAnimator$loadStickerDrawable$2(context, stickerItem, coinFlipStickerAnimator, continuation, size);
    }

    @Override
    public Object invoke(Object obj, Object completion) {
        return ((CoinFlipStickerAnimator$loadStickerDrawable$2) CoroutineInvoker.create(completion, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Dispatches on label: 0 starts the load, 1 resumes with the delivered result, and
        // anything else is an illegal state.
        if (i != 0) {
            if (i == 1) {
                // On resumption this rethrows a failure carried in the result, so a failed load
                // propagates to the caller of withContext.
                ResultUtils.throwOnFailure(obj);
            } else {
                throw CollectionUtils.illegalCoroutineState();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            StickerItem stickerItem = this.sticker;
            int size = this.size;
            CoinFlipStickerAnimator coinFlipStickerAnimator = this.animator;
            Context context = this.context;
            this.savedSticker = stickerItem;
            this.savedAnimator = coinFlipStickerAnimator;
            this.savedContext = context;
            this.savedSize = size;
            // Label is set before the load starts so that a later resume enters the label 1
            // branch.
            this.label = 1;
            ResultAwaiter resultAwaiter = ArrayListUtils.awaiterFor(this);
            // The sticker object is changed in place to a square, for example size 256 gives 256
            // by 256, and the loader is given the same numbers.
            stickerItem.width = size;
            stickerItem.height = size;
            coinFlipStickerAnimator.stickerLoader.load(context, stickerItem, new StickerLoadCallback(resultAwaiter), size, size);
            // Suspends until the loader callback delivers the drawable
            obj = resultAwaiter.getResult();
            // A suspended awaiter returns the marker now, and the drawable arrives later through
            // resumption.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Returns either the immediate result or the resumed one.
        return obj;
    }
}
